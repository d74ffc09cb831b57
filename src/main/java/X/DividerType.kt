package X

/** What follows a tag in a POI rating's tag row, as the server's divider type gives it. */
enum class DividerType(val value: Int) {
    NONE(0),
    TYPE_VERTICAL_LINE(1),
    TYPE_WHITE_SPACE(2)
}
