package X

/** The top area's UI state: its data, or null before any is shown. */
data class TopAreaState(val topAreaData: TopAreaUiModel?)
