package X

/** The design tokens of the e-commerce search grid. */
enum class GridToken {
    ECSearchGridPaddingToken,
}
