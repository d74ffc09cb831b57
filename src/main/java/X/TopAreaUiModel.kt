package X

/** The top area as drawn: its main text, two rows and whether the choose button shows. */
data class TopAreaUiModel(
    val mainText: String,
    val firstRow: String?,
    val secondRow: String?,
    val shouldChooseButtonVisible: Boolean
)
