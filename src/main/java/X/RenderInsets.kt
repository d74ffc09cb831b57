package X

/** The padding a danmaku item's width leaves out: none across. */
object RenderInsets {
    const val horizontal: Int = 0
}
