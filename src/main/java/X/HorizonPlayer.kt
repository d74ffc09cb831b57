/*
 * Every playback action except setMute returns an ActionResult for the caller to check;
 * getPlaybackControl is the only nullable result, and listeners come in four kinds, each with its
 * own add method.
 */
package X

/** A player of a horizon view's pages. */
interface HorizonPlayer {
    fun setData(data: Any)
    fun onBindData(data: PlayerListener2)
    fun onUnBind()
    fun onDetach()
    fun getPlaybackControl(): PlaybackControl?
    fun start(): ActionResult
    fun auto(): ActionResult
    fun stop(): ActionResult
    fun pause(): ActionResult
    fun resume(): ActionResult
    fun setSpeed(speed: Float): ActionResult
    fun setMute(mute: Boolean)
    fun isPaused(): Boolean
    fun isPlaying(): Boolean
    fun addPlayerListener(listener: PlayerListener)
    fun addStateListener(listener: StateListener)
    fun addLifecycleListener(listener: LifecycleListener)
    fun addFrameListener(listener: FrameListener)
}
