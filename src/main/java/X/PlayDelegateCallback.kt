package X

/** What the part-show page's video delegate is told: the feed player's state changed, the page is finishing. */
interface PlayDelegateCallback {
    fun finish()

    fun onPlayerStateChanged(event: PlayerStateEvent?)
}
