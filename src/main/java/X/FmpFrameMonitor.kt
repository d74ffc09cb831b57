package X

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Measures a page's first meaningful paint: from [start] it watches the view's draws, and once no
 * draw has come for [threshold] ms it takes the last draw as the moment the page settled and tells
 * its callbacks the time from start to then. [stop] (or [release]) ends the watch without a result.
 */
class FmpFrameMonitor @JvmOverloads constructor(
    val tag: String?,
    val view: View,
    val window: Window?,
    val threshold: Int = 50,
    val enableOnWindowLayout: Boolean = false,
    val includeFrescoState: Boolean = false,
    /** Whether frames are compared (no frame diff is taken here; the quiet time decides). */
    val diffCalMode: com.bytedance.ies.ugc.aweme.fmp.core.diff.DiffCalMode = com.bytedance.ies.ugc.aweme.fmp.core.diff.DiffCalMode.CLOSE
) {

    fun interface Callback {
        fun onFmp(tag: String?, durationMillis: Long)
    }

    private val callbacks = CopyOnWriteArrayList<Callback>()
    private val handler = Handler(Looper.getMainLooper())
    private var startTime = 0L
    private var lastDrawTime = 0L
    private var running = false

    private val settleCheck = Runnable { finish() }

    private val drawListener = ViewTreeObserver.OnDrawListener {
        if (running) {
            lastDrawTime = SystemClock.uptimeMillis()
            handler.removeCallbacks(settleCheck)
            handler.postDelayed(settleCheck, threshold.toLong())
        }
    }

    fun addCallback(callback: Callback) {
        callbacks.addIfAbsent(callback)
    }

    fun setCallback(callback: Callback) = addCallback(callback)

    fun setOnFmpDoneListener(callback: Callback) = addCallback(callback)

    fun start() {
        if (running) return
        running = true
        startTime = SystemClock.uptimeMillis()
        lastDrawTime = startTime
        view.viewTreeObserver.addOnDrawListener(drawListener)
        handler.postDelayed(settleCheck, threshold.toLong())
    }

    fun begin() = start()

    fun stop() {
        if (!running) return
        running = false
        handler.removeCallbacks(settleCheck)
        view.viewTreeObserver.removeOnDrawListener(drawListener)
    }

    fun release() {
        stop()
        callbacks.clear()
    }

    private fun finish() {
        if (!running) return
        val duration = lastDrawTime - startTime
        stop()
        for (callback in callbacks) {
            callback.onFmp(tag, duration)
        }
    }
}
