package X

/** Where a tag's text that does not fit is cut and an ellipsis put: at its start, middle or end. */
enum class BreakMode(val value: Int) {
    BREAK_MODE_START(1),
    BREAK_MODE_MIDDLE(2),
    BREAK_MODE_END(3);

    /** The mode's number ([value]), as the comment tab's rate card passes it. */
    fun value(): Int = value
}
