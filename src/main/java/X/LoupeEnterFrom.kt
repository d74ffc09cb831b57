package X

/** Where search was entered from through the loupe: the half-screen top loupe, or a caption search. */
enum class LoupeEnterFrom {
    FROM_HALF_SCREEN_TOP_LOUPE,
    FROM_CAPTION_SEARCH,
}
