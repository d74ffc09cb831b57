package X

/** The playback calls a horizon view takes from its host. */
interface PlaybackControls {
    fun onEnterForeground()
    fun onLeaveForeground()
    fun pausePlayback()
    fun onPlayerSeekReset()
    fun onPlayerResume()
    fun setPlaybackMuted(flag: Boolean)
    fun setPlaybackSpeed(f: Float)
    fun setDragProgress(f: Float, flag: Boolean)
    fun resetPage(page: Int, time: Long)
}
