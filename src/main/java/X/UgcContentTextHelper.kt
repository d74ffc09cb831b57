package X

/** The text a rating shows, by its fold state ([PoiUgcItem.FoldState]). */
object UgcContentTextHelper {
    /** The size (dp) of a rating's text and of its fold labels. */
    @JvmField
    var textSizeDp: Float = 15f

    /**
     * A folded rating shows its collapsed text (ending in "... 展开 "); an unfolded foldable one its
     * whole text and " 收起 " (on a new line where it does not fit the last line); any other its text.
     */
    @JvmStatic
    fun getDisplayText(item: PoiUgcItem): String {
        val state = item.foldState
        val content = item.content ?: ""
        return when (state.folded) {
            true -> state.collapsedText ?: content
            false -> content + if (state.collapseOnNewLine) "\n收起 " else " 收起 "
            else -> content
        }
    }
}
