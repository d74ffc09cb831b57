package X

/** How a visual search runs: here, by the text typed or picked. */
enum class VisualSearchMode {
    TEXT_SEARCH,
}
