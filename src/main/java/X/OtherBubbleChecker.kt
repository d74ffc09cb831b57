package X

/** Says whether another bubble shows on the main screen now (AbilityManager, keyed by the activity). */
interface OtherBubbleChecker {
    fun isOtherBubbleShowing(): Boolean
}
