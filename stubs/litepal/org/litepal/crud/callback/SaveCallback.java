// Stand-in for the LitePal library (org.litepal), not served by any registry: the listener of saveAsync.
package org.litepal.crud.callback;

public interface SaveCallback {
    /** Called on the main thread; false when the row could not be written (e.g. a NOT NULL or UNIQUE column). */
    void onFinish(boolean success);
}
