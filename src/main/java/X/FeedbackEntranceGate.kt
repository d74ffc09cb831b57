package X

/**
 * The global switch of search's feedback entrance. The first commit names no setting for it, so
 * it stands on: an entrance then shows wherever its result asks for one.
 */
object FeedbackEntranceGate {
    @JvmStatic
    fun isEnabled(): Boolean = true
}
