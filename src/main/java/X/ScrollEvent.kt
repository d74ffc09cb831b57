package X

/**
 * One scroll of a Dito page's list: the step, the totals (the fixed total adds the bounce offset,
 * the nested total the nested list's own scroll), and the first and last visible positions.
 */
data class ScrollEvent(
    val dx: Int,
    val dy: Int,
    val totalScrollX: Int,
    val totalScrollY: Int,
    val fixedTotalScrollY: Int,
    val firstVisible: Int,
    val lastVisible: Int,
    val nestedTotalScrollY: Int
) {
    /** How far the list is scrolled from its top. */
    val offset: Int
        get() = totalScrollY

    /** The first visible position of the list. */
    val start: Int
        get() = firstVisible

    /** The last visible position of the list. */
    val end: Int
        get() = lastVisible

    /** How far the list is scrolled from its top, as the page's scroll followers read it. */
    val scrollValue: Int
        get() = totalScrollY

    /** The step of this scroll, as the stick plug-in reads it. */
    val yScroll: Int
        get() = dy

    /** The first visible position of the list, as the stick plug-in reads it. */
    val firstVisibleItemPosition: Int
        get() = firstVisible

    /** The list's scroll state (RecyclerView.SCROLL_STATE_*) when it scrolled; idle unless the page sets it. */
    var scrollState: Int = 0

    /** [scrollState], as the POI floating tag row reads it. */
    val state: Int
        get() = scrollState
}
