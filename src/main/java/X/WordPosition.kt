package X

/** Where a word row stands in the list: alone, first, between, or last. */
enum class WordPosition {
    SOLO, TOP, MIDDLE, BOTTOM
}
