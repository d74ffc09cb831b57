package common

import android.view.View
import android.view.ViewTreeObserver

/**
 * The frame-rate monitor of a Dito page: [listener] is the page window's decor view; the attach
 * listener traces the scene while the window is attached, and the layout listener traces it from
 * the window's first layout until the page's state changes ([FpsLayoutChangeListener.stop]).
 */
class FpsMonitor(
    val listener: View,
    val attachStateListener: FpsAttachStateListener,
    val layoutChangeListener: FpsLayoutChangeListener
)

/** Traces the scene while the window is attached; the properties go into each trace. */
class FpsAttachStateListener(scene: String) : ViewTreeObserver.OnWindowAttachListener {
    val fpsTracer = FpsTracer(scene)
    val extraProperties = LinkedHashMap<String, String>()
    var started = false

    override fun onWindowAttached() {
        if (started) return
        extraProperties.forEach { (k, v) -> fpsTracer.setProperty(v, k) }
        fpsTracer.start()
        started = true
    }

    override fun onWindowDetached() {
        if (!started) return
        fpsTracer.stop()
        started = false
    }
}

/**
 * Traces the scene ("<scene>_layout") from the window's first layout until [stop]; a detached
 * window stops it too.
 */
class FpsLayoutChangeListener(scene: String) : ViewTreeObserver.OnWindowAttachListener,
    ViewTreeObserver.OnGlobalLayoutListener {
    val fpsTracer = FpsTracer(scene + "_layout")
    val extraProperties = LinkedHashMap<String, String>()
    var started = false
    private var stopped = false

    override fun onGlobalLayout() {
        if (started || stopped) return
        extraProperties.forEach { (k, v) -> fpsTracer.setProperty(v, k) }
        fpsTracer.start()
        started = true
    }

    fun stop() {
        stopped = true
        if (!started) return
        fpsTracer.stop()
        started = false
    }

    override fun onWindowAttached() {
    }

    override fun onWindowDetached() {
        stop()
    }
}

object FpsMonitorFactory {

    /** A monitor on the window's decor view, its listeners added to the view tree. */
    @JvmStatic
    fun createFpsMonitor(fragment: androidx.fragment.app.Fragment, window: android.view.Window, sceneName: String): FpsMonitor {
        val decor = window.decorView
        val monitor = FpsMonitor(decor, FpsAttachStateListener(sceneName), FpsLayoutChangeListener(sceneName))
        val observer = decor.viewTreeObserver
        observer.addOnWindowAttachListener(monitor.attachStateListener)
        observer.addOnWindowAttachListener(monitor.layoutChangeListener)
        observer.addOnGlobalLayoutListener(monitor.layoutChangeListener)
        if (decor.isAttachedToWindow) {
            monitor.attachStateListener.onWindowAttached()
        }
        return monitor
    }
}
