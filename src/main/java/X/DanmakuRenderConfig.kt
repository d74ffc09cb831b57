package X

/** What a danmaku renderer draws with: the screen size it lays out on and whether its layout is fixed. */
data class DanmakuRenderConfig(
    val width: Int = 0,
    val height: Int = 0,
    val fixedLayout: Boolean = false,
    val textSize: Float? = null,
    val lineCount: Int? = null,
)
