// Stand-in for the Anko library (org.jetbrains.anko), which no registry serves: written from the app's
// callers, with only the members they use.
package org.jetbrains.anko

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import org.jetbrains.anko.internals.AnkoInternals
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
    AnkoInternals.createIntent(this, T::class.java, params)

var View.backgroundDrawable: Drawable?
    get() = background
    @Suppress("DEPRECATION")
    set(value) = setBackgroundDrawable(value)

/** What a [doAsync] task runs in: it holds the object that started the task. */
class AnkoAsyncContext<T>(val receiver: T)

private val asyncExecutor: ExecutorService = Executors.newCachedThreadPool { task ->
    Thread(task, "anko-async").apply { isDaemon = true }
}

/** Runs [task] on a background thread; a failure is logged, as nothing waits for the result. */
fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(this)
    return asyncExecutor.submit(Callable {
        try {
            context.task()
        } catch (e: Throwable) {
            Log.e("doAsync", "Background task failed", e)
        }
        Unit
    })
}

/** Posts [f] to the main thread's looper, handing it the object that started the task. */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit) {
    Handler(Looper.getMainLooper()).post { f(receiver) }
}
