// Stand-in for the LitePal library (org.litepal), not served by any registry: runs one database job on a
// worker thread once a listener is given, and hands the result to the listener on the main thread.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public abstract class AsyncExecutor<R> {
    private static Handler mainHandler;

    private final Callable<R> job;

    protected AsyncExecutor(Callable<R> job) {
        this.job = job;
    }

    /** Starts the job; deliver() runs on the main thread with its result. A failing job is rethrown there. */
    protected void execute(final Deliver<R> deliver) {
        final Handler handler = handler();
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final R result = job.call();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (deliver != null) deliver.deliver(result);
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
                        }
                    });
                }
            }
        }, "litepal-async");
        worker.start();
    }

    private static synchronized Handler handler() {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }

    protected interface Deliver<R> {
        void deliver(R result);
    }
}
