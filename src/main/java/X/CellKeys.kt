package X

/** The keys of a danmaku item's cells. */
object CellKeys {
    const val CONTENT = "content"
    const val BACKGROUND = "background"
    const val TEXT = "text"
    const val EXTRA = "extra"
    const val FRAME = "frame"
    const val ACTION = "action"
    const val LISTENER = "listener"
    const val SETTINGS = "settings"
    const val STYLE = "style"
}
