/*
 * Holds the default bodies behind OnUIPlayListener's callbacks as static methods, each taking the
 * listener as its first argument. A detailed overload calls the next shorter one back through that
 * listener and drops the extra detail, so the call reaches whichever level an implementation
 * overrides. Any chain left unoverridden ends in an empty body. The progress chain also turns a
 * position and a duration into a percentage. No state is kept.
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

/** The default bodies of {@link OnUIPlayListener}'s callbacks. */
public final class OnUIPlayListener$_CC {
    /**
     * The class has only static methods, and the private constructor means it is never
     * instantiated.
     */
    private OnUIPlayListener$_CC() {
    }

    /**
     * A listener that does not override this reports no wrapped listener, so callers get null.
     */
    public static OnUIPlayListener $default$getWrapperedListener(OnUIPlayListener l) {
        return null;
    }

    public static void $default$onBufferedPercent(OnUIPlayListener l, String sourceId, long cachedSize, int percent) {
    }

    public static void $default$onBufferedTimeMs(OnUIPlayListener l, String sourceId, long timeMs) {
    }

    /**
     * This calls back through l rather than into the empty body below. An implementation that
     * overrides only onBuffering(boolean) therefore still hears buffering that was reported with a
     * source id, but without the id.
     */
    public static void $default$onBuffering(OnUIPlayListener l, String sourceId, boolean buffering) {
        l.onBuffering(buffering);
    }

    /**
     * This is the top of the buffering chain. It drops the event, then the source-id level runs,
     * then the boolean-only level, each one reached only if the level before it is not overridden.
     */
    public static void $default$onBuffering(OnUIPlayListener l, String sourceId, boolean buffering, PlayerEvent event) {
        l.onBuffering(sourceId, buffering);
    }

    /**
     * This is the end of the buffering chain, and it does nothing.
     */
    public static void $default$onBuffering(OnUIPlayListener l, boolean buffering) {
    }

    public static void $default$onCompleteLoaded(OnUIPlayListener l, String sourceId, boolean loaded) {
    }

    /**
     * This follows the same pattern as buffering: it drops the source id and passes the flag to
     * onDecoderBuffering(boolean).
     */
    public static void $default$onDecoderBuffering(OnUIPlayListener l, String sourceId, boolean buffering) {
        l.onDecoderBuffering(buffering);
    }

    /**
     * This drops the event and goes on to the source-id overload.
     */
    public static void $default$onDecoderBuffering(OnUIPlayListener l, String sourceId, boolean buffering, PlayerEvent event) {
        l.onDecoderBuffering(sourceId, buffering);
    }

    public static void $default$onDecoderBuffering(OnUIPlayListener l, boolean buffering) {
    }

    public static void $default$onDurationChange(OnUIPlayListener l, String sourceId, long oldDuration, long newDuration, long position) {
    }

    public static void $default$onFrameAboutToBeRendered(OnUIPlayListener l, int type, long pts, long wallClockTime, Map frameData) {
    }

    public static void $default$onManualResolutionChanged(OnUIPlayListener l, String sourceId, ManualResolution resolution, int reason) {
    }

    public static void $default$onMaskInfoCallback(OnUIPlayListener l, String sourceId, BarrageMaskData maskData) {
    }

    public static void $default$onPausePlay(OnUIPlayListener l, String sourceId) {
    }

    /**
     * This drops the event, so an override of onPausePlay(String) receives it. onPlayPause is a
     * separate callback and is never reached from here.
     */
    public static void $default$onPausePlay(OnUIPlayListener l, String sourceId, PlayerEvent event) {
        l.onPausePlay(sourceId);
    }

    public static void $default$onPlayCompleted(OnUIPlayListener l, String sourceId) {
    }

    /**
     * This drops the loop count, so an implementation that needs the count must override this
     * overload.
     */
    public static void $default$onPlayCompleted(OnUIPlayListener l, String sourceId, int loopCount) {
        l.onPlayCompleted(sourceId);
    }

    public static void $default$onPlayCompletedFirstTime(OnUIPlayListener l, String sourceId) {
    }

    public static void $default$onPlayCompletedFirstTime(OnUIPlayListener l, String sourceId, PlayerEvent event) {
        l.onPlayCompletedFirstTime(sourceId);
    }

    public static void $default$onPlayFailed(OnUIPlayListener l, MediaError error) {
    }

    /**
     * This drops the source id. An override of onPlayFailed(MediaError) therefore receives every
     * failure that the longer overloads do not catch.
     */
    public static void $default$onPlayFailed(OnUIPlayListener l, String sourceId, MediaError error) {
        l.onPlayFailed(error);
    }

    /**
     * This drops the event and goes on to the source-id overload.
     */
    public static void $default$onPlayFailed(OnUIPlayListener l, String sourceId, MediaError error, PlayerEvent event) {
        l.onPlayFailed(sourceId, error);
    }

    public static void $default$onPlayPause(OnUIPlayListener l, String sourceId) {
    }

    public static void $default$onPlayPrepare(OnUIPlayListener l, String sourceId) {
    }

    public static void $default$onPlayPrepared(OnUIPlayListener l, String sourceId) {
    }

    /**
     * The percentage is currentPosition * 100 / duration, worked out in float: 1500 of 6000 gives
     * 25.0. A duration of zero or less gives 0 instead of being divided by. The result is not
     * clamped, so a position past the duration gives more than 100.
     */
    public static void $default$onPlayProgressChange(OnUIPlayListener l, String sourceId, long currentPosition, long duration) {
        l.onPlayProgressChange(duration > 0 ? currentPosition * 100f / duration : 0f);
    }

    /**
     * This drops fromUser, so the lower levels cannot tell a change made by the user from ordinary
     * playback.
     */
    public static void $default$onPlayProgressChange(OnUIPlayListener l, String sourceId, long currentPosition, long duration, boolean fromUser) {
        l.onPlayProgressChange(sourceId, currentPosition, duration);
    }

    /**
     * This is the end of the progress chain, and it does nothing with the percentage.
     */
    public static void $default$onPlayProgressChange(OnUIPlayListener l, float progress) {
    }

    public static void $default$onPlayRelease(OnUIPlayListener l, String sourceId) {
    }

    public static void $default$onPlayStop(OnUIPlayListener l, String sourceId) {
    }

    /**
     * This drops info and goes on to onPlayStop(String).
     */
    public static void $default$onPlayStop(OnUIPlayListener l, String sourceId, JSONObject info) {
        l.onPlayStop(sourceId);
    }

    /**
     * This drops the event and goes on to the info overload, which then drops info as well.
     */
    public static void $default$onPlayStop(OnUIPlayListener l, String sourceId, JSONObject info, PlayerEvent event) {
        l.onPlayStop(sourceId, info);
    }

    /**
     * This drops the stopped flag and joins the same onPlayStop(String) as the info chain, so an
     * override there hears both.
     */
    public static void $default$onPlayStop(OnUIPlayListener l, String sourceId, boolean stopped) {
        l.onPlayStop(sourceId);
    }

    public static void $default$onPlayerInternalEvent(OnUIPlayListener l, String sourceId, int event, JSONObject info) {
    }

    public static void $default$onPlaying(OnUIPlayListener l, String sourceId) {
    }

    public static void $default$onPlaying(OnUIPlayListener l, String sourceId, PlayerEvent event) {
        l.onPlaying(sourceId);
    }

    public static void $default$onPreRenderSessionMissed(OnUIPlayListener l, String sourceId) {
    }

    public static void $default$onPreparePlay(OnUIPlayListener l, String sourceId) {
    }

    public static void $default$onPreparePlay(OnUIPlayListener l, String sourceId, PlayerEvent event) {
        l.onPreparePlay(sourceId);
    }

    public static void $default$onRealSpeedChanged(OnUIPlayListener l, String sourceId, float speed) {
    }

    public static void $default$onRenderFirstFrame(OnUIPlayListener l, PlayerFirstFrameEvent event) {
    }

    /**
     * Unlike the other chains, this one drops the source id and keeps the event.
     */
    public static void $default$onRenderFirstFrame(OnUIPlayListener l, String sourceId, PlayerFirstFrameEvent event) {
        l.onRenderFirstFrame(event);
    }

    public static void $default$onRenderFirstFrameFromResume(OnUIPlayListener l, String sourceId) {
    }

    public static void $default$onRenderReady(OnUIPlayListener l, PlayerEvent event) {
    }

    public static void $default$onResumePlay(OnUIPlayListener l, String sourceId) {
    }

    public static void $default$onResumePlay(OnUIPlayListener l, String sourceId, PlayerEvent event) {
        l.onResumePlay(sourceId);
    }

    public static void $default$onRetryOnError(OnUIPlayListener l, MediaError error) {
    }

    /**
     * This drops the source id and goes on to onRetryOnError(MediaError), which does nothing by
     * default.
     */
    public static void $default$onRetryOnError(OnUIPlayListener l, String sourceId, MediaError error) {
        l.onRetryOnError(error);
    }

    /**
     * This drops the event and goes on to the source-id overload.
     */
    public static void $default$onRetryOnError(OnUIPlayListener l, String sourceId, MediaError error, PlayerEvent event) {
        l.onRetryOnError(sourceId, error);
    }

    public static void $default$onSeekEnd(OnUIPlayListener l, String sourceId, boolean success) {
    }

    public static void $default$onSeekStart(OnUIPlayListener l, String sourceId, int seekPosition, float seekRatio) {
    }

    public static void $default$onSpeedChanged(OnUIPlayListener l, String sourceId, float speed) {
    }

    public static void $default$onVideoBitrateChanged(OnUIPlayListener l, String sourceId, IResolution resolution, int bitrate) {
    }

    public static void $default$onVideoSizeChanged(OnUIPlayListener l, String sourceId, int width, int height) {
    }
}
