// Stand-in for the LitePal library (org.litepal), not served by any registry: the listener of updateAsync.
package org.litepal.crud.callback;

public interface UpdateOrDeleteCallback {
    /** Called on the main thread with the number of rows changed. */
    void onFinish(int rowsAffected);
}
