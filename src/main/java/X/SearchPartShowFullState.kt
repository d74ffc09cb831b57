package X

/** How far the part-show page is pulled up: over the whole screen, or over part of it. */
enum class SearchPartShowFullState {
    STATE_FULL,
    STATE_PART,
}
