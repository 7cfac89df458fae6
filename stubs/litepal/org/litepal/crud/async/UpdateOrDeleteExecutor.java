// Stand-in for the LitePal library (org.litepal), not served by any registry: what updateAsync returns.
package org.litepal.crud.async;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

import java.util.concurrent.Callable;

public class UpdateOrDeleteExecutor extends AsyncExecutor<Integer> {
    public UpdateOrDeleteExecutor(Callable<Integer> job) {
        super(job);
    }

    /** Changes the rows on a worker thread and calls back on the main thread. */
    public void listen(final UpdateOrDeleteCallback callback) {
        execute(new Deliver<Integer>() {
            @Override
            public void deliver(Integer result) {
                if (callback != null) callback.onFinish(result);
            }
        });
    }
}
