package X

/** What a horizon view asks of its player controller: bind, loop, seek, speed, drag. */
interface PlaybackLifecycle : PlayerControl {
    /** Back in the foreground the loop goes on; leaving it, the loop pauses. */
    override fun onEnterForeground() = resumeLoop()
    override fun onLeaveForeground() = pauseLoop()
    override fun pausePlayback() = pauseLoop()
    override fun onPlayerResume() = resumeLoop()
    override fun onPlayerSeekReset() = restartLoop()
    override fun setPlaybackSpeed(speed: Float) = updateSpeed(speed)

    fun bindPlayer(data: PlayerListener2)
    fun unbindPlayer()
    fun restartLoop()
    fun repostLoop()
    fun pauseLoop()
    fun resumeLoop()
    override fun onPlayRestart(fromLoop: Boolean)
    fun unmute()
    fun updateSpeed(speed: Float)
    fun onDragByUser()
    fun getLogger(): TraceLogger
    override fun seek(progress: Float, resumeTask: Boolean)
    override fun seekTo(position: Int, index: Long)
}
