package X

/** Where a danmaku proxy module is placed: on a pad, in the horizontal or native feed, or in full-screen landscape. */
enum class DanmakuStyle2 {
    PAD, HORIZONTAL_SCREEN, NATIVE, LANDSCAPE_FULL_SCREEN,
    /** The selected feed's vertical entry, which invites a friendly danmaku. */
    Vertical_JX1
}
