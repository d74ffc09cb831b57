package X

/** What a row of the visual search's suggested-words list shows: a loading lottie of either style, or a word. */
enum class SugItemType {
    LOTTIE_STYLE_1,
    LOTTIE_STYLE_2,
    DEFAULT_SUG,
    AI_SUG,
}
