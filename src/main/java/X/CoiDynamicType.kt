package X

/** The kind of one dynamic row of a place card (COI): a plain fact or a ranking. */
enum class CoiDynamicType(val type: Int) {
    NORMAL(0),
    RANK(1)
}
