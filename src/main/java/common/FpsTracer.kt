package common

import android.view.Choreographer
import com.bytedance.apm.ApmAgent
import org.json.JSONObject

/**
 * Counts the frames a scene draws between [start] and [stop] and, on stop, reports the frame
 * rate with the scene's properties to APM (service "fps", category "scene").
 */
class FpsTracer(val scene: String) : Choreographer.FrameCallback {

    private val properties = LinkedHashMap<String, String>()
    private var frames = 0
    private var startNanos = 0L
    private var lastFrameNanos = 0L
    var running = false
        private set

    /** Sets a property the report carries (value first, as the callers pass it). */
    fun setProperty(value: String, key: String) {
        properties[key] = value
    }

    fun start() {
        if (running) return
        running = true
        frames = 0
        startNanos = 0L
        lastFrameNanos = 0L
        Choreographer.getInstance().postFrameCallback(this)
    }

    fun stop() {
        if (!running) return
        running = false
        Choreographer.getInstance().removeFrameCallback(this)
        val nanos = lastFrameNanos - startNanos
        if (frames > 1 && nanos > 0) {
            val fps = (frames - 1) * 1_000_000_000.0 / nanos
            val category = JSONObject().put("scene", scene)
            properties.forEach { (k, v) -> category.put(k, v) }
            ApmAgent.monitorEvent("fps", category, JSONObject().put("fps", fps), null)
        }
    }

    override fun doFrame(frameTimeNanos: Long) {
        if (!running) return
        if (frames == 0) startNanos = frameTimeNanos
        lastFrameNanos = frameTimeNanos
        frames++
        Choreographer.getInstance().postFrameCallback(this)
    }
}
