// Stand-in for the LitePal library (org.litepal), not served by any registry: what findAllAsync returns.
package org.litepal.crud.async;

import org.litepal.crud.callback.FindMultiCallback;

import java.util.List;
import java.util.concurrent.Callable;

public class FindMultiExecutor<T> extends AsyncExecutor<List<T>> {
    public FindMultiExecutor(Callable<List<T>> job) {
        super(job);
    }

    /** Runs the query on a worker thread and calls back on the main thread. */
    public void listen(final FindMultiCallback<T> callback) {
        execute(new Deliver<List<T>>() {
            @Override
            public void deliver(List<T> result) {
                if (callback != null) callback.onFinish(result);
            }
        });
    }
}
