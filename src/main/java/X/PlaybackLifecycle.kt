package X

/** What a horizon view asks of its player controller: bind, loop, seek, speed, drag. */
interface PlaybackLifecycle {
    fun bindPlayer(data: PlayerListener2)
    fun unbindPlayer()
    fun restartLoop()
    fun repostLoop()
    fun pauseLoop()
    fun resumeLoop()
    fun onPlayRestart(fromLoop: Boolean)
    fun unmute()
    fun updateSpeed(speed: Float)
    fun onDragByUser()
    fun onSelected(selected: Boolean)
    fun getLogger(): TraceLogger
    fun seek(progress: Float, resumeTask: Boolean)
    fun seekTo(position: Int, index: Long)
}
