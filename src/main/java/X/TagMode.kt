package X

/** How a POI rating's tag row is drawn: the picture style or the cell (list) style. */
enum class TagMode {
    TAG_MODE_PIC,
    TAG_MODE_CELL
}
