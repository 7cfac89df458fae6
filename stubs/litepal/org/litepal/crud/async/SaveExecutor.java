// Stand-in for the LitePal library (org.litepal), not served by any registry: what saveAsync returns.
package org.litepal.crud.async;

import org.litepal.crud.callback.SaveCallback;

import java.util.concurrent.Callable;

public class SaveExecutor extends AsyncExecutor<Boolean> {
    public SaveExecutor(Callable<Boolean> job) {
        super(job);
    }

    /** Writes the row on a worker thread and calls back on the main thread. */
    public void listen(final SaveCallback callback) {
        execute(new Deliver<Boolean>() {
            @Override
            public void deliver(Boolean result) {
                if (callback != null) callback.onFinish(result);
            }
        });
    }
}
