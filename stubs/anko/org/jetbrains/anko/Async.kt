// Stand-in for Anko (org.jetbrains.anko), not served by any registry: doAsync runs the block on a
// background thread pool; uiThread runs its block on the main thread, unless the receiver is gone or is an
// activity that is finishing.
package org.jetbrains.anko

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private object BackgroundExecutor {
    val executor: ExecutorService =
        Executors.newFixedThreadPool(2 * Runtime.getRuntime().availableProcessors())
}

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs [task] on a background thread; an exception goes to [exceptionHandler], or is printed. */
fun <T> T.doAsync(
    exceptionHandler: ((Throwable) -> Unit)? = null,
    task: AnkoAsyncContext<T>.() -> Unit
): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return BackgroundExecutor.executor.submit<Unit> {
        try {
            context.task()
        } catch (thr: Throwable) {
            if (exceptionHandler != null) exceptionHandler(thr) else thr.printStackTrace()
        }
    }
}

/** Runs [f] with the receiver on the main thread; false when the receiver is gone or a finishing activity. */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    if (ref is Activity && ref.isFinishing) return false
    if (Looper.myLooper() == Looper.getMainLooper()) f(ref) else mainHandler.post { f(ref) }
    return true
}
