package X

import android.os.Handler
import android.os.Looper

/**
 * Runs work later on the main thread instead of inline: [post] queues the task behind what the
 * main thread is doing now, [postDelayed] after the given time.
 */
object DelayedTaskScheduler {

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic fun post(task: Runnable): Boolean = handler.post(task)

    @JvmStatic fun postDelayed(delayMillis: Long, task: Runnable): Boolean = handler.postDelayed(task, delayMillis)

    @JvmStatic fun remove(task: Runnable) = handler.removeCallbacks(task)
}
