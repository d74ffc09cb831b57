/*
 * Stand-in for the video engine's horizon player (outside code, served by no registry): a plain
 * player that decodes nothing. It keeps its play state, speed and mute, and the listeners it is
 * given; start and resume make it playing, pause makes it paused, stop makes it neither.
 */
package com.bytedance.android.horizon.engine

import X.ActionResult
import X.FrameListener
import X.HorizonPlayer
import X.LifecycleListener
import X.PlaybackControl
import X.PlayerListener
import X.PlayerListener2
import X.StateListener

class PlainHorizonPlayer : HorizonPlayer {
    var boundData: Any? = null
    var speed = 1f
    var muted = false
    private var playing = false
    private var paused = false
    val listeners = ArrayList<Any>()

    override fun setData(data: Any) {
        boundData = data
    }

    override fun onBindData(data: PlayerListener2) {}
    override fun onUnBind() {}
    override fun onDetach() {}
    override fun getPlaybackControl(): PlaybackControl? = null

    override fun start(): ActionResult {
        playing = true
        paused = false
        return ActionResult.SUCCESS
    }

    override fun auto(): ActionResult = if (paused) resume() else start()

    override fun stop(): ActionResult {
        playing = false
        paused = false
        return ActionResult.SUCCESS
    }

    override fun pause(): ActionResult {
        if (!playing) return ActionResult.IGNORED
        playing = false
        paused = true
        return ActionResult.SUCCESS
    }

    override fun resume(): ActionResult = start()

    override fun setSpeed(speed: Float): ActionResult {
        this.speed = speed
        return ActionResult.SUCCESS
    }

    override fun setMute(mute: Boolean) {
        muted = mute
    }

    override fun isPaused(): Boolean = paused
    override fun isPlaying(): Boolean = playing
    override fun addPlayerListener(listener: PlayerListener) { listeners.add(listener) }
    override fun addStateListener(listener: StateListener) { listeners.add(listener) }
    override fun addLifecycleListener(listener: LifecycleListener) { listeners.add(listener) }
    override fun addFrameListener(listener: FrameListener) { listeners.add(listener) }
}
