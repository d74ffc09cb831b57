package X

/**
 * Follows the play time of the feed's items: FeedPlayTimeDispatcher hands it the current item's
 * first frame (timing starts), pauses, progress and completed plays.
 */
interface PlayTimeListener {
    fun onStart()

    fun onPause()

    fun onProgressChanged()

    fun onPlayCompleted()
}
