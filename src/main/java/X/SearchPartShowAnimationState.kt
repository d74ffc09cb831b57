package X

/** Which animation a part-show layout runs, as tagged on the layout. */
enum class SearchPartShowAnimationState {
    ANIMATION_PAGE_ENTER,
}
