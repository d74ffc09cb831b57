package X

/** The playback of a player's current clip. */
interface PlaybackControl {
    fun auto()
    fun stop()
    fun pause()
    fun resume()
    fun seek(progress: Float)
    fun setMute(mute: Boolean)
}
