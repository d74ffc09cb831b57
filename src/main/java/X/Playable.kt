package X

/**
 * A card that can play in the feed: the play strategy plays the one of highest priority (the
 * lowest number) and stops the rest, and tells items apart by their unique id.
 */
interface Playable {
    fun getPlayType(): Int

    fun isPlaying(): Boolean

    fun stop()

    fun getUniqueId(): String

    fun priority(): Int

    fun play(isResume: Boolean)
}
