package X

/** Why a seek-bar component asks the bar to lay itself out again, e.g. "multi_screen". */
data class RefreshReason(val reason: String)
