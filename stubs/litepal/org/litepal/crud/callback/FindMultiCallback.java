// Stand-in for the LitePal library (org.litepal), not served by any registry: the listener of findAllAsync.
package org.litepal.crud.callback;

import java.util.List;

public interface FindMultiCallback<T> {
    /** Called on the main thread with the rows found (an empty list when there are none). */
    void onFinish(List<T> list);
}
