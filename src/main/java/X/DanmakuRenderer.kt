package X

import android.graphics.Rect
import android.os.Handler
import android.os.Looper

/**
 * A danmaku renderer: its render config, the timer whose handler drives it, the rects it draws
 * into and its alpha level.
 */
open class DanmakuRenderer(@JvmField var config: DanmakuRenderConfig) {
    class HandlerHolder {
        val handler: Handler = Handler(Looper.getMainLooper())
    }

    class Timer {
        val handlerHolder = HandlerHolder()
    }

    var timer: Timer? = null
    var pendingRect: Rect? = null
    var cachedRect: Rect? = null
    var currentAlpha: Float = 1f
    var released: Boolean = false

    open fun setAlphaLevel(level: Float) {
        currentAlpha = level
    }

    open fun updateConfig(newConfig: DanmakuRenderConfig) {
        config = newConfig
    }

    open fun release() {
        released = true
        timer = null
    }
}
