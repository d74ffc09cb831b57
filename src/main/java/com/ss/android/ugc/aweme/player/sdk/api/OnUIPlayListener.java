/*
 * Declares the player's UI callbacks, every one with a default body, so an implementation
 * overrides only the callbacks it needs. Each default forwards to the matching static in
 * OnUIPlayListener$_CC, passing this as the listener, and those statics call back into this
 * interface. The overload chains therefore run through whichever methods the implementation
 * overrides. Overriding a long overload stops the chain there, so the shorter ones are not called
 * for that event. Overriding a short one catches every longer call that is left alone.
 */
package com.ss.android.ugc.aweme.player.sdk.api;

import com.ss.android.ugc.aweme.player.sdk.model.IResolution;
import com.ss.android.ugc.aweme.player.sdk.model.ManualResolution;
import com.ss.android.ugc.playerkit.model.BarrageMaskData;
import com.ss.android.ugc.playerkit.model.MediaError;
import com.ss.android.ugc.playerkit.model.PlayerEvent;
import com.ss.android.ugc.playerkit.model.PlayerFirstFrameEvent;

import org.json.JSONObject;

import java.util.Map;

/**
 * Hears a player's events on the UI thread. Every callback has a default: an overload with more
 * detail (a source id, a player event) hands on to the shorter one, progress goes on as a
 * percentage, the rest do nothing.
 */
public interface OnUIPlayListener {
    /**
     * This returns null unless it is overridden.
     */
    default OnUIPlayListener getWrapperedListener() {
        return OnUIPlayListener$_CC.$default$getWrapperedListener(this);
    }

    /**
     * This does nothing by default; the cached size and percent reach nothing unless this is
     * overridden.
     */
    default void onBufferedPercent(String sourceId, long cachedSize, int percent) {
        OnUIPlayListener$_CC.$default$onBufferedPercent(this, sourceId, cachedSize, percent);
    }

    default void onBufferedTimeMs(String sourceId, long timeMs) {
        OnUIPlayListener$_CC.$default$onBufferedTimeMs(this, sourceId, timeMs);
    }

    /**
     * This is the middle of the buffering chain. Overriding it catches the overload that carries
     * an event as well, and stops calls to onBuffering(boolean).
     */
    default void onBuffering(String sourceId, boolean buffering) {
        OnUIPlayListener$_CC.$default$onBuffering(this, sourceId, buffering);
    }

    /**
     * With nothing overridden, this call ends in onBuffering(boolean), which does nothing.
     */
    default void onBuffering(String sourceId, boolean buffering, PlayerEvent event) {
        OnUIPlayListener$_CC.$default$onBuffering(this, sourceId, buffering, event);
    }

    /**
     * This is the lowest buffering level. Overriding only this method catches all three buffering
     * overloads, but without the source id or the event.
     */
    default void onBuffering(boolean buffering) {
        OnUIPlayListener$_CC.$default$onBuffering(this, buffering);
    }

    default void onCompleteLoaded(String sourceId, boolean loaded) {
        OnUIPlayListener$_CC.$default$onCompleteLoaded(this, sourceId, loaded);
    }

    /**
     * This is the middle of the decoder chain. Overriding it catches the event overload too, and
     * stops calls to the boolean-only level.
     */
    default void onDecoderBuffering(String sourceId, boolean buffering) {
        OnUIPlayListener$_CC.$default$onDecoderBuffering(this, sourceId, buffering);
    }

    default void onDecoderBuffering(String sourceId, boolean buffering, PlayerEvent event) {
        OnUIPlayListener$_CC.$default$onDecoderBuffering(this, sourceId, buffering, event);
    }

    /**
     * This is the lowest decoder level, and the two longer decoder overloads both end here.
     */
    default void onDecoderBuffering(boolean buffering) {
        OnUIPlayListener$_CC.$default$onDecoderBuffering(this, buffering);
    }

    /**
     * This does nothing by default; the old and new durations and the position reach nothing
     * unless this is overridden.
     */
    default void onDurationChange(String sourceId, long oldDuration, long newDuration, long position) {
        OnUIPlayListener$_CC.$default$onDurationChange(this, sourceId, oldDuration, newDuration, position);
    }

    default void onFrameAboutToBeRendered(int type, long pts, long wallClockTime, Map frameData) {
        OnUIPlayListener$_CC.$default$onFrameAboutToBeRendered(this, type, pts, wallClockTime, frameData);
    }

    default void onManualResolutionChanged(String sourceId, ManualResolution resolution, int reason) {
        OnUIPlayListener$_CC.$default$onManualResolutionChanged(this, sourceId, resolution, reason);
    }

    default void onMaskInfoCallback(String sourceId, BarrageMaskData maskData) {
        OnUIPlayListener$_CC.$default$onMaskInfoCallback(this, sourceId, maskData);
    }

    /**
     * This is the end of the pause chain fed by onPausePlay(String, PlayerEvent).
     * onPlayPause(String) is a separate no-op and is not linked to it.
     */
    default void onPausePlay(String sourceId) {
        OnUIPlayListener$_CC.$default$onPausePlay(this, sourceId);
    }

    default void onPausePlay(String sourceId, PlayerEvent event) {
        OnUIPlayListener$_CC.$default$onPausePlay(this, sourceId, event);
    }

    /**
     * Overriding this also catches onPlayCompleted(String, int), but the loop count does not
     * arrive.
     */
    default void onPlayCompleted(String sourceId) {
        OnUIPlayListener$_CC.$default$onPlayCompleted(this, sourceId);
    }

    default void onPlayCompleted(String sourceId, int loopCount) {
        OnUIPlayListener$_CC.$default$onPlayCompleted(this, sourceId, loopCount);
    }

    default void onPlayCompletedFirstTime(String sourceId) {
        OnUIPlayListener$_CC.$default$onPlayCompletedFirstTime(this, sourceId);
    }

    default void onPlayCompletedFirstTime(String sourceId, PlayerEvent event) {
        OnUIPlayListener$_CC.$default$onPlayCompletedFirstTime(this, sourceId, event);
    }

    /**
     * This is the lowest failure level. Both longer failure overloads end here unless one of them
     * is overridden.
     */
    default void onPlayFailed(MediaError error) {
        OnUIPlayListener$_CC.$default$onPlayFailed(this, error);
    }

    default void onPlayFailed(String sourceId, MediaError error) {
        OnUIPlayListener$_CC.$default$onPlayFailed(this, sourceId, error);
    }

    default void onPlayFailed(String sourceId, MediaError error, PlayerEvent event) {
        OnUIPlayListener$_CC.$default$onPlayFailed(this, sourceId, error, event);
    }

    default void onPlayPause(String sourceId) {
        OnUIPlayListener$_CC.$default$onPlayPause(this, sourceId);
    }

    /**
     * onPlayPrepare and onPlayPrepared are not linked to onPreparePlay; none of them calls
     * another.
     */
    default void onPlayPrepare(String sourceId) {
        OnUIPlayListener$_CC.$default$onPlayPrepare(this, sourceId);
    }

    default void onPlayPrepared(String sourceId) {
        OnUIPlayListener$_CC.$default$onPlayPrepared(this, sourceId);
    }

    /**
     * This is the middle of the progress chain and receives the raw position and duration.
     * Overriding it stops the percentage call below.
     */
    default void onPlayProgressChange(String sourceId, long currentPosition, long duration) {
        OnUIPlayListener$_CC.$default$onPlayProgressChange(this, sourceId, currentPosition, duration);
    }

    default void onPlayProgressChange(String sourceId, long currentPosition, long duration, boolean fromUser) {
        OnUIPlayListener$_CC.$default$onPlayProgressChange(this, sourceId, currentPosition, duration, fromUser);
    }

    /**
     * This receives the worked-out percentage, for example 25.0 for 1500 of 6000, or 0 when the
     * duration is not positive.
     */
    default void onPlayProgressChange(float progress) {
        OnUIPlayListener$_CC.$default$onPlayProgressChange(this, progress);
    }

    default void onPlayRelease(String sourceId) {
        OnUIPlayListener$_CC.$default$onPlayRelease(this, sourceId);
    }

    /**
     * Both stop chains, the one that carries info and the one that carries the boolean flag, end
     * here.
     */
    default void onPlayStop(String sourceId) {
        OnUIPlayListener$_CC.$default$onPlayStop(this, sourceId);
    }

    default void onPlayStop(String sourceId, JSONObject info) {
        OnUIPlayListener$_CC.$default$onPlayStop(this, sourceId, info);
    }

    default void onPlayStop(String sourceId, JSONObject info, PlayerEvent event) {
        OnUIPlayListener$_CC.$default$onPlayStop(this, sourceId, info, event);
    }

    /**
     * This overload is not part of the info chain; its flag is dropped and the call goes straight
     * to onPlayStop(String).
     */
    default void onPlayStop(String sourceId, boolean stopped) {
        OnUIPlayListener$_CC.$default$onPlayStop(this, sourceId, stopped);
    }

    /**
     * This does nothing by default; the event code and info reach nothing unless this is
     * overridden.
     */
    default void onPlayerInternalEvent(String sourceId, int event, JSONObject info) {
        OnUIPlayListener$_CC.$default$onPlayerInternalEvent(this, sourceId, event, info);
    }

    default void onPlaying(String sourceId) {
        OnUIPlayListener$_CC.$default$onPlaying(this, sourceId);
    }

    /**
     * This drops the event, so an override of onPlaying(String) receives both forms.
     */
    default void onPlaying(String sourceId, PlayerEvent event) {
        OnUIPlayListener$_CC.$default$onPlaying(this, sourceId, event);
    }

    default void onPreRenderSessionMissed(String sourceId) {
        OnUIPlayListener$_CC.$default$onPreRenderSessionMissed(this, sourceId);
    }

    /**
     * This is the end of the prepare chain fed by the event overload below.
     */
    default void onPreparePlay(String sourceId) {
        OnUIPlayListener$_CC.$default$onPreparePlay(this, sourceId);
    }

    default void onPreparePlay(String sourceId, PlayerEvent event) {
        OnUIPlayListener$_CC.$default$onPreparePlay(this, sourceId, event);
    }

    default void onRealSpeedChanged(String sourceId, float speed) {
        OnUIPlayListener$_CC.$default$onRealSpeedChanged(this, sourceId, speed);
    }

    /**
     * This receives the first-frame event from the source-id overload, which drops only the id.
     */
    default void onRenderFirstFrame(PlayerFirstFrameEvent event) {
        OnUIPlayListener$_CC.$default$onRenderFirstFrame(this, event);
    }

    default void onRenderFirstFrame(String sourceId, PlayerFirstFrameEvent event) {
        OnUIPlayListener$_CC.$default$onRenderFirstFrame(this, sourceId, event);
    }

    /**
     * This callback is separate and never reaches onRenderFirstFrame.
     */
    default void onRenderFirstFrameFromResume(String sourceId) {
        OnUIPlayListener$_CC.$default$onRenderFirstFrameFromResume(this, sourceId);
    }

    /**
     * This is not linked to any other callback and does nothing by default.
     */
    default void onRenderReady(PlayerEvent event) {
        OnUIPlayListener$_CC.$default$onRenderReady(this, event);
    }

    default void onResumePlay(String sourceId) {
        OnUIPlayListener$_CC.$default$onResumePlay(this, sourceId);
    }

    /**
     * This drops the event and goes on to onResumePlay(String).
     */
    default void onResumePlay(String sourceId, PlayerEvent event) {
        OnUIPlayListener$_CC.$default$onResumePlay(this, sourceId, event);
    }

    /**
     * This is the lowest retry level, and both longer retry overloads end here.
     */
    default void onRetryOnError(MediaError error) {
        OnUIPlayListener$_CC.$default$onRetryOnError(this, error);
    }

    default void onRetryOnError(String sourceId, MediaError error) {
        OnUIPlayListener$_CC.$default$onRetryOnError(this, sourceId, error);
    }

    default void onRetryOnError(String sourceId, MediaError error, PlayerEvent event) {
        OnUIPlayListener$_CC.$default$onRetryOnError(this, sourceId, error, event);
    }

    /**
     * The seek start and seek end callbacks are separate no-ops, and neither calls the other.
     */
    default void onSeekEnd(String sourceId, boolean success) {
        OnUIPlayListener$_CC.$default$onSeekEnd(this, sourceId, success);
    }

    default void onSeekStart(String sourceId, int seekPosition, float seekRatio) {
        OnUIPlayListener$_CC.$default$onSeekStart(this, sourceId, seekPosition, seekRatio);
    }

    /**
     * onSpeedChanged and onRealSpeedChanged are separate no-ops, and neither calls the other.
     */
    default void onSpeedChanged(String sourceId, float speed) {
        OnUIPlayListener$_CC.$default$onSpeedChanged(this, sourceId, speed);
    }

    default void onVideoBitrateChanged(String sourceId, IResolution resolution, int bitrate) {
        OnUIPlayListener$_CC.$default$onVideoBitrateChanged(this, sourceId, resolution, bitrate);
    }

    /**
     * This does nothing by default; the width and height reach nothing unless this is overridden.
     */
    default void onVideoSizeChanged(String sourceId, int width, int height) {
        OnUIPlayListener$_CC.$default$onVideoSizeChanged(this, sourceId, width, height);
    }
}
