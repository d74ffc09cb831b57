package X

/**
 * How danmaku show for a key: off, on, on but hidden (the visible switch off), or in simple mode.
 */
enum class DanmakuStyle {
    OFF, ON, HIDDEN, SIMPLE
}
