package X

/** A touch on the danmaku render area: its action (MotionEvent's) and where, in px. */
class DanmakuTouchEvent(@JvmField val action: Int, @JvmField val x: Float, @JvmField val y: Float)
