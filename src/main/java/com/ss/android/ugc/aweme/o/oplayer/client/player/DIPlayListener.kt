/*
 * Declares the callbacks a player delivers to a listener: preparing and first frame, then
 * buffering, progress, seeking and speed, then pause, completion, failure and stop.
 */
package com.ss.android.ugc.aweme.o.oplayer.client.player

import com.ss.android.ugc.playerkit.model.BarrageMaskData

/** Hears a player's events; every callback does nothing unless the listener overrides it. */
interface DIPlayListener {
    fun onPlayerStateChange(state: DPlayerState) {}

    fun onPreparing() {}

    fun onPrepared() {}

    /**
     * Both this and onRelayPlay may get a null sourceId, so an override must handle a missing id.
     */
    fun onPreRenderReady(sourceId: String?) {}

    fun onRelayPlay(sourceId: String?, relayData: DRelayPlayData?) {}

    fun onRenderFirstFrame() {}

    fun onBuffering(buffer: Boolean) {}

    fun onBufferedPercent(cachedSize: Long, percent: Int) {}

    fun onPlayProgressChange(currentPosition: Long, duration: Long) {}

    fun onPause() {}

    fun onPauseDone() {}

    fun onResume() {}

    fun onReplay() {}

    fun onSeekStart(seekMode: Int, seekPercent: Float) {}

    fun onSeekEnd(success: Boolean) {}

    fun onSpeedChanged(speed: Float) {}

    /**
     * The mask data may be null, so an override must check it before reading it.
     */
    fun onMaskInfoCallback(maskData: BarrageMaskData?) {}

    fun onPlayCompleted() {}

    fun onPlayCompletedFirstTime() {}

    fun onPlayFailed() {}

    fun onPlayStop() {}

    fun onStopDone() {}
}
