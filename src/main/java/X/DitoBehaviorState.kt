package X

/**
 * The states of a Dito page's popup behavior (the values a behavior's getState() returns): being
 * dragged, settling, fully expanded, collapsed, hidden, half expanded, and the header unfolded
 * (the popup pulled open past its expanded offset).
 */
object DitoBehaviorState {
    const val STATE_DRAGGING = 1
    const val STATE_SETTLING = 2
    const val STATE_EXPANDED = 3
    const val STATE_COLLAPSED = 4
    const val STATE_HIDDEN = 5
    const val STATE_HALF_EXPANDED = 6
    const val STATE_HEAD_UNFOLD = 7
}
