package X

import android.view.MotionEvent
import android.view.Window

/** Hears every touch that reaches a window, before the window's views get it. */
interface WindowTouchCallback {
    fun onTouch(event: MotionEvent)
}

/** The touch callback that does nothing (what a released [WindowCallbackHelper] is left with). */
class DefaultTouchCallback private constructor() : WindowTouchCallback {
    override fun onTouch(event: MotionEvent) {
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultTouchCallback()
    }
}

/**
 * Puts itself between a window and its callback ([originCallback], the one the window had): each
 * touch goes to [touchCallback] first and then, like everything else, to the original callback.
 * Putting [originCallback] back on the window undoes it.
 */
class WindowCallbackHelper(val window: Window) {

    val originCallback: Window.Callback? = window.callback

    var touchCallback: WindowTouchCallback = DefaultTouchCallback.INSTANCE

    init {
        originCallback?.let { window.callback = TouchForwardingCallback(it, this) }
    }

    private class TouchForwardingCallback(
        private val origin: Window.Callback,
        private val helper: WindowCallbackHelper
    ) : Window.Callback by origin {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            helper.touchCallback.onTouch(event)
            return origin.dispatchTouchEvent(event)
        }
    }
}
