package X

/** Where a danmaku is drawn in the render area, in px: its top-left corner and its size. */
class DanmakuRenderParams(
    @JvmField var x: Float,
    @JvmField var y: Float,
    @JvmField var width: Float,
    @JvmField var height: Float,
) {
    fun contains(px: Float, py: Float): Boolean = px >= x && px < x + width && py >= y && py < y + height
}
