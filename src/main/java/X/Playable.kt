package X

/**
 * A card that can play in the feed: the play strategy plays the one of highest priority (the
 * lowest number) and stops the rest, and tells items apart by their unique id.
 */
interface Playable {
    /** The card's play type; a card written against the other form of this interface gives it as [playState]. */
    fun getPlayType(): Int = playState()

    /** The play type under its other name (0 unless the card says otherwise). */
    fun playState(): Int = 0

    fun isPlaying(): Boolean

    fun stop()

    fun getUniqueId(): String

    fun priority(): Int

    /** Plays the card; a card written against the other form of this interface starts it in [startPreview]. */
    fun play(isResume: Boolean) = startPreview(isResume)

    /** Starts the card's preview (auto: started by the play strategy rather than the user); nothing by default. */
    fun startPreview(auto: Boolean) {
    }
}
