package X

/** The kind of one tag of a POI rating's tag row, as the server's `tag_type` gives it. */
enum class TagType(val value: Int) {
    TEXT(1),
    IMAGE(2)
}
