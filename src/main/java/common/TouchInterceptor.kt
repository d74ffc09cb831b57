package common

/** A layer that takes touches at x, y before the bar does. */
interface TouchInterceptor {
    fun onTouchEvent(x: Int, y: Int): Boolean

    /** Whether the touch at x, y is taken by the layer's frame area. */
    fun isTouchInFrame(x: Int, y: Int): Boolean
}
