/*
 * Adapts player callbacks from DIPlayListener and OnUIPlayListener into calls on one optional
 * IPlayListener held in delegate. Each callback takes one of two paths. It either forwards to the
 * delegate when one is set, sometimes through a narrower overload that drops a PlayerEvent
 * argument, or it runs the interface's own default implementation and never reaches the delegate.
 * Which path an event takes depends on the exact overload, so the same event name can be forwarded
 * in one form and not in another. The wrapper keeps no state besides delegate, and
 * onPreRenderReady also consults PreRenderGate.
 */
package com.ss.android.ugc.aweme.horizon.horizonplayer;

import app.model.PreRenderGate;

import com.ss.android.ugc.aweme.o.oplayer.client.player.DIPlayListener;
import com.ss.android.ugc.aweme.o.oplayer.client.player.DPlayerState;
import com.ss.android.ugc.aweme.o.oplayer.client.player.DRelayPlayData;
import com.ss.android.ugc.aweme.player.sdk.api.OnPreRenderListener;
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener$_CC;
import com.ss.android.ugc.aweme.player.sdk.model.IResolution;
import com.ss.android.ugc.aweme.player.sdk.model.ManualResolution;
import com.ss.android.ugc.aweme.simkit.api.IPlayListener;
import com.ss.android.ugc.playerkit.model.BarrageMaskData;
import com.ss.android.ugc.playerkit.model.MediaError;
import com.ss.android.ugc.playerkit.model.PlayerEvent;
import com.ss.android.ugc.playerkit.model.PlayerFirstFrameEvent;

import java.util.Map;

import org.json.JSONObject;

public final class DPlayListenerWrap implements DIPlayListener {
    /**
     * Public and reassignable at any time; while it is null, every forwarding callback silently
     * does nothing and only the default-backed callbacks have any effect.
     */
    public IPlayListener delegate;

    /**
     * Starts with no delegate; it must be assigned before any event can reach an IPlayListener.
     */
    public DPlayListenerWrap() {
    }

    @Override
    public final void onBufferedPercent(long j, int i) {
        // This two-argument form is not forwarded; the delegate hears buffered percent only
        // through the overload that also carries a source string.
        DIPlayListener.DefaultImpls.onBufferedPercent(this, j, i);
    }

    @Override
    public final void onBuffering(boolean z) {
        // The field is read once into a local so the null check and the call use the same
        // reference even if delegate is reassigned in between; every forwarding method below
        // follows this pattern.
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onBuffering(z);
        }
    }

    @Override
    public final void onDecoderBuffering(boolean z) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onDecoderBuffering(z);
        }
    }

    @Override
    public final void onMaskInfoCallback(final BarrageMaskData barrageMaskData) {
        // Mask info without a source string goes to the DIPlayListener default, as does the string
        // form further down, so mask info never reaches the delegate.
        DIPlayListener.DefaultImpls.onMaskInfoCallback(this, barrageMaskData);
    }

    @Override
    public final void onPause() {
        // The argument-free pause and pause-done events use the defaults; the delegate hears
        // pauses only through onPausePlay(String) and onPlayPause(String).
        DIPlayListener.DefaultImpls.onPause(this);
    }

    @Override
    public final void onPauseDone() {
        DIPlayListener.DefaultImpls.onPauseDone(this);
    }

    @Override
    public final void onPausePlay(String str) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onPausePlay(str);
        }
    }

    @Override
    public final void onPlayCompleted() {
        // Only the String and (String, int) completion overloads reach the delegate; this
        // argument-free one runs the default.
        DIPlayListener.DefaultImpls.onPlayCompleted(this);
    }

    @Override
    public final void onPlayCompleted(String str) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onPlayCompleted(str);
        }
    }

    @Override
    public final void onPlayCompletedFirstTime() {
        // The delegate gets first-time completion only from the (String, PlayerEvent) overload,
        // forwarded as its one-argument form.
        DIPlayListener.DefaultImpls.onPlayCompletedFirstTime(this);
    }

    @Override
    public final void onPlayFailed() {
        // Only the MediaError and (String, MediaError) failure overloads forward; this one and the
        // three-argument form use defaults.
        DIPlayListener.DefaultImpls.onPlayFailed(this);
    }

    @Override
    public final void onPlayFailed(MediaError mediaError) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onPlayFailed(mediaError);
        }
    }

    @Override
    public final void onPlayPause(String str) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onPlayPause(str);
        }
    }

    @Override
    public final void onPlayPrepare(String str) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onPlayPrepare(str);
        }
    }

    @Override
    public final void onPlayProgressChange(float f) {
        // The float progress form is forwarded unchanged; the (long, long) form that follows is
        // not.
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onPlayProgressChange(f);
        }
    }

    @Override
    public final void onPlayProgressChange(long j, long j2) {
        // Not forwarded; the delegate receives position-style progress only through the (String,
        // long, long) overload.
        DIPlayListener.DefaultImpls.onPlayProgressChange(this, j, j2);
    }

    @Override
    public final void onPlayRelease(String str) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onPlayRelease(str);
        }
    }

    @Override
    public final void onPlayStop() {
        // Stop events reach the delegate only through onPlayStop(String) and the (String,
        // JSONObject, PlayerEvent) form.
        DIPlayListener.DefaultImpls.onPlayStop(this);
    }

    @Override
    public final void onPlayStop(String str) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onPlayStop(str);
        }
    }

    @Override
    public final void onPlayerStateChange(DPlayerState dPlayerState) {
        // Player state changes are never forwarded; they run the DIPlayListener default only.
        DIPlayListener.DefaultImpls.onPlayerStateChange(this, dPlayerState);
    }

    @Override
    public final void onPlaying(String str) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onPlaying(str);
        }
    }

    @Override
    public final void onPreRenderReady(String str) {
        PreRenderGate preRenderGate = PreRenderGate.INSTANCE;
        // Pre-render callbacks are only forwarded while the gate is closed.
        if (!PreRenderGate.isEnabled()) {
            // Typed as OnPreRenderListener while holding an IPlayListener, which compiles only
            // because IPlayListener is a subtype; onPreRenderReady is called through that
            // supertype.
            OnPreRenderListener onPreRenderListener = this.delegate;
            if (onPreRenderListener != null) {
                onPreRenderListener.onPreRenderReady(str);
            }
        }
    }

    @Override
    public final void onPrepared() {
        // Prepared and preparing without arguments use defaults; the delegate learns of
        // preparation through onPlayPrepare(String) and onPreparePlay(String, PlayerEvent).
        DIPlayListener.DefaultImpls.onPrepared(this);
    }

    @Override
    public final void onPreparing() {
        DIPlayListener.DefaultImpls.onPreparing(this);
    }

    @Override
    public final void onRelayPlay(String str, DRelayPlayData dRelayPlayData) {
        // Relay-play events are not forwarded.
        DIPlayListener.DefaultImpls.onRelayPlay(this, str, dRelayPlayData);
    }

    @Override
    public final void onRenderFirstFrame() {
        // Only the overloads carrying a PlayerFirstFrameEvent reach the delegate; this
        // argument-free one runs the default.
        DIPlayListener.DefaultImpls.onRenderFirstFrame(this);
    }

    @Override
    public final void onRenderFirstFrame(PlayerFirstFrameEvent playerFirstFrameEvent) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onRenderFirstFrame(playerFirstFrameEvent);
        }
    }

    @Override
    public final void onRenderFirstFrameFromResume(String str) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onRenderFirstFrameFromResume(str);
        }
    }

    @Override
    public final void onRenderReady(PlayerEvent playerEvent) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onRenderReady(playerEvent);
        }
    }

    @Override
    public final void onReplay() {
        // Replay and the argument-free resume use defaults; resume reaches the delegate through
        // onResumePlay(String).
        DIPlayListener.DefaultImpls.onReplay(this);
    }

    @Override
    public final void onResume() {
        DIPlayListener.DefaultImpls.onResume(this);
    }

    @Override
    public final void onResumePlay(String str) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onResumePlay(str);
        }
    }

    @Override
    public final void onSeekEnd(boolean z) {
        // Seek events without a source string use defaults; the (String, boolean) and (String,
        // int, float) forms forward.
        DIPlayListener.DefaultImpls.onSeekEnd(this, z);
    }

    @Override
    public final void onSeekStart(int i, float f) {
        DIPlayListener.DefaultImpls.onSeekStart(this, i, f);
    }

    @Override
    public final void onStopDone() {
        // Stop-done is not forwarded.
        DIPlayListener.DefaultImpls.onStopDone(this);
    }

    @Override
    public final void onBufferedPercent(final String str, final long j, final int i) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onBufferedPercent(str, j, i);
        }
    }

    @Override
    public final void onBufferedTimeMs(final String str, final long j) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onBufferedTimeMs(str, j);
        }
    }

    @Override
    public final void onBuffering(final String str, final boolean z) {
        // This (String, boolean) form runs the default, while the (boolean) form and the (String,
        // boolean, PlayerEvent) form both reach the delegate.
        OnUIPlayListener$_CC.$default$onBuffering(this, str, z);
    }

    @Override
    public final void onCompleteLoaded(final String str, final boolean z) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onCompleteLoaded(str, z);
        }
    }

    @Override
    public final void onDecoderBuffering(final String str, final boolean z) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onDecoderBuffering(str, z);
        }
    }

    @Override
    public final void onDurationChange(final String str, final long j, final long j2, final long j3) {
        // Duration, frame-about-to-render and manual resolution events that follow all run
        // OnUIPlayListener defaults and never reach the delegate.
        OnUIPlayListener$_CC.$default$onDurationChange(this, str, j, j2, j3);
    }

    @Override
    public final void onFrameAboutToBeRendered(final int i, final long j, final long j2, final Map map) {
        OnUIPlayListener$_CC.$default$onFrameAboutToBeRendered(this, i, j, j2, map);
    }

    @Override
    public final void onManualResolutionChanged(final String str, final ManualResolution manualResolution, final int i) {
        OnUIPlayListener$_CC.$default$onManualResolutionChanged(this, str, manualResolution, i);
    }

    @Override
    public final void onMaskInfoCallback(final String str, final BarrageMaskData barrageMaskData) {
        OnUIPlayListener$_CC.$default$onMaskInfoCallback(this, str, barrageMaskData);
    }

    @Override
    public final void onPausePlay(final String str, final PlayerEvent playerEvent) {
        // Unlike onPausePlay(String), this form with a PlayerEvent is not forwarded.
        OnUIPlayListener$_CC.$default$onPausePlay(this, str, playerEvent);
    }

    @Override
    public final void onPlayCompletedFirstTime(final String str) {
        // This one-argument form runs the default, even though the delegate receives exactly this
        // call from the PlayerEvent overload below.
        OnUIPlayListener$_CC.$default$onPlayCompletedFirstTime(this, str);
    }

    @Override
    public final void onPlayCompletedFirstTime(final String str, final PlayerEvent playerEvent) {
        // The PlayerEvent is dropped; only str is passed on.
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onPlayCompletedFirstTime(str);
        }
    }

    @Override
    public final void onPlayFailed(final String str, final MediaError mediaError, final PlayerEvent playerEvent) {
        // Three-argument failures go to the default; the delegate receives only the MediaError and
        // (String, MediaError) forms.
        OnUIPlayListener$_CC.$default$onPlayFailed(this, str, mediaError, playerEvent);
    }

    @Override
    public final void onPlayPrepared(final String str) {
        OnUIPlayListener$_CC.$default$onPlayPrepared(this, str);
    }

    @Override
    public final void onPlayProgressChange(final String str, final long j, final long j2, final boolean z) {
        // This four-argument progress form is not forwarded; the (String, long, long) form is.
        OnUIPlayListener$_CC.$default$onPlayProgressChange(this, str, j, j2, z);
    }

    @Override
    public final void onPlayStop(final String str, final boolean z) {
        OnUIPlayListener$_CC.$default$onPlayStop(this, str, z);
    }

    @Override
    public final void onPlayStop(final String str, final JSONObject jSONObject) {
        // Runs the default, yet the delegate's onPlayStop(String, JSONObject) is reached from the
        // three-argument overload further down.
        OnUIPlayListener$_CC.$default$onPlayStop(this, str, jSONObject);
    }

    @Override
    public final void onPlaying(final String str, final PlayerEvent playerEvent) {
        // Unlike onPlaying(String), the form with a PlayerEvent is not forwarded.
        OnUIPlayListener$_CC.$default$onPlaying(this, str, playerEvent);
    }

    @Override
    public final void onPreRenderSessionMissed(final String str) {
        OnUIPlayListener$_CC.$default$onPreRenderSessionMissed(this, str);
    }

    @Override
    public final void onPreparePlay(final String str) {
        // The one-argument form runs the default, while the PlayerEvent form below forwards as the
        // delegate's one-argument form.
        OnUIPlayListener$_CC.$default$onPreparePlay(this, str);
    }

    @Override
    public final void onPreparePlay(final String str, final PlayerEvent playerEvent) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onPreparePlay(str);
        }
    }

    @Override
    public final void onRealSpeedChanged(final String str, final float f) {
        // Real-speed and speed changes are not forwarded, in any overload.
        OnUIPlayListener$_CC.$default$onRealSpeedChanged(this, str, f);
    }

    @Override
    public final void onResumePlay(final String str, final PlayerEvent playerEvent) {
        // Only onResumePlay(String) reaches the delegate; this PlayerEvent form runs the default.
        OnUIPlayListener$_CC.$default$onResumePlay(this, str, playerEvent);
    }

    @Override
    public final void onRetryOnError(final String str, final MediaError mediaError, final PlayerEvent playerEvent) {
        OnUIPlayListener$_CC.$default$onRetryOnError(this, str, mediaError, playerEvent);
    }

    @Override
    public final void onSpeedChanged(final String str, final float f) {
        OnUIPlayListener$_CC.$default$onSpeedChanged(this, str, f);
    }

    @Override
    public final void onDecoderBuffering(final String str, final boolean z, final PlayerEvent playerEvent) {
        // The three-argument decoder buffering form is not forwarded; the (boolean) and (String,
        // boolean) forms are.
        OnUIPlayListener$_CC.$default$onDecoderBuffering(this, str, z, playerEvent);
    }

    @Override
    public final void onPlayProgressChange(final String str, final long j, final long j2) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onPlayProgressChange(str, j, j2);
        }
    }

    @Override
    public final OnUIPlayListener getWrapperedListener() {
        // No wrapped listener is exposed beyond the interface default.
        return OnUIPlayListener$_CC.$default$getWrapperedListener(this);
    }

    @Override
    public final void onPlayCompleted(final String str, final int i) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onPlayCompleted(str, i);
        }
    }

    @Override
    public final void onRenderFirstFrame(final String str, final PlayerFirstFrameEvent playerFirstFrameEvent) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onRenderFirstFrame(str, playerFirstFrameEvent);
        }
    }

    @Override
    public final void onRetryOnError(final String str, final MediaError mediaError) {
        // Both delegate overloads run, (String, MediaError) first and then (MediaError).
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onRetryOnError(str, mediaError);
        }
        // delegate is read again, so if it is reassigned or cleared between the two calls, the
        // second call goes to the new delegate or is skipped.
        IPlayListener iPlayListener1 = this.delegate;
        if (iPlayListener1 != null) {
            iPlayListener1.onRetryOnError(mediaError);
        }
    }

    @Override
    public final void onBuffering(final String str, final boolean z, final PlayerEvent playerEvent) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            // The PlayerEvent is dropped; the delegate gets its (String, boolean) overload.
            iPlayListener.onBuffering(str, z);
        }
    }

    @Override
    public final void onPlayStop(final String str, final JSONObject jSONObject, final PlayerEvent playerEvent) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            // The PlayerEvent is dropped; this is the only path to the delegate's
            // onPlayStop(String, JSONObject).
            iPlayListener.onPlayStop(str, jSONObject);
        }
    }

    @Override
    public final void onRetryOnError(final MediaError mediaError) {
        // The delegate's one-argument retry is called only from the two-argument retry above, not
        // from here.
        OnUIPlayListener$_CC.$default$onRetryOnError(this, mediaError);
    }

    @Override
    public final void onPlayFailed(String str, MediaError mediaError) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onPlayFailed(str, mediaError);
        }
    }

    @Override
    public final void onPlayerInternalEvent(final String str, final int i, final JSONObject jSONObject) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onPlayerInternalEvent(str, i, jSONObject);
        }
    }

    @Override
    public final void onSeekEnd(final String str, final boolean z) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onSeekEnd(str, z);
        }
    }

    @Override
    public final void onSeekStart(final String str, final int i, final float f) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onSeekStart(str, i, f);
        }
    }

    @Override
    public final void onSpeedChanged(float f) {
        // The float-only speed change runs the DIPlayListener default.
        DIPlayListener.DefaultImpls.onSpeedChanged(this, f);
    }

    @Override
    public final void onVideoBitrateChanged(final String str, final IResolution iResolution, final int i) {
        // Bitrate and, below, video size changes are passed through with every argument intact.
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onVideoBitrateChanged(str, iResolution, i);
        }
    }

    @Override
    public final void onVideoSizeChanged(final String str, final int i, final int i2) {
        IPlayListener iPlayListener = this.delegate;
        if (iPlayListener != null) {
            iPlayListener.onVideoSizeChanged(str, i, i2);
        }
    }
}
