package X

/** The playback a horizon view drives through its player controller. */
interface PlayerControl {
    fun onEnterForeground()
    fun onLeaveForeground()
    fun pausePlayback()
    fun onPlayerSeekReset()
    fun onPlayerResume()
    fun onPlayRestart(fromLoop: Boolean)
    fun setPlaybackSpeed(speed: Float)
    fun seek(progress: Float, resumeTask: Boolean)
    fun seekTo(position: Int, index: Long)
}
