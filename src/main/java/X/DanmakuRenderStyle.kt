package X

/** How a danmaku is drawn: Normal, Dark (behind a locked item on a bright video) or Light (the locked item). */
enum class DanmakuRenderStyle {
    Normal,
    Dark,
    Light,
}
