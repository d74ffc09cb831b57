/*
 * Registers one presenter instance as a player and surface listener for a video client, then
 * reacts to a small set of callbacks. In onBind it adds itself to the client's player and to the
 * client's listener holder. After that, onPrepared mutes the player, and onPlayCompleted and
 * onPlayFailed reset lastPlayTimeMillis. onUnBind drops the inherited videoClient, and several
 * bind and surface hooks append a label to StringBuilderCache. Most other callbacks forward to the
 * listener interfaces' default implementations with this instance, and onPause and onResume do
 * nothing. Binding has to come first, because registration and muting both go through videoClient
 * and are skipped while it is null.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.holder;

import common.PlayerListenerHolder;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.o.oplayer.client.DIVideoClient;
import com.ss.android.ugc.aweme.o.oplayer.client.player.DIPlayListener;
import com.ss.android.ugc.aweme.o.oplayer.client.player.DPlayerState;
import com.ss.android.ugc.aweme.o.oplayer.client.player.DRelayPlayData;
import com.ss.android.ugc.aweme.o.oplayer.client.player.provider.DIOperateSimPlayerProvider;
import com.ss.android.ugc.aweme.o.oplayer.client.player.provider.DIPlayListenerProvider;
import com.ss.android.ugc.aweme.o.oplayer.modules.OBasePlayerPresenter;
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener$_CC;
import com.ss.android.ugc.aweme.player.sdk.model.IResolution;
import com.ss.android.ugc.aweme.player.sdk.model.ManualResolution;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.playerkit.model.BarrageMaskData;
import com.ss.android.ugc.playerkit.model.MediaError;
import com.ss.android.ugc.playerkit.model.PlayerEvent;
import com.ss.android.ugc.playerkit.model.PlayerFirstFrameEvent;
import com.ss.android.ugc.playerkit.videoview.VideoSurfaceLifecycleListener;

import java.util.Map;

import org.json.JSONObject;

/**
 * Implements DIPlayListener and VideoSurfaceLifecycleListener so that one object can be passed
 * both to the player's addPlayListener and to the listener holder's addListener in onBind. Every
 * override is final, so subclasses cannot change any callback.
 */
public final class NearbyVideoPresent extends OBasePlayerPresenter implements DIPlayListener, VideoSurfaceLifecycleListener {
   /**
    * Start time compared against the wall clock in onRenderFirstFrame. It is set to 0 when
    * playback completes or fails, and a value of 0 makes that method skip its comparison. It is
    * public, so code outside this class can assign it.
    */
   public long lastPlayTimeMillis;

   /**
    * Forwards to DIPlayListener.DefaultImpls with this as the receiver. Like the other no-argument
    * callbacks that only forward, it adds no logic of its own.
    */
   @Override
   public final void onPauseDone() {
      DIPlayListener.DefaultImpls.onPauseDone(this);
   }

   @Override
   public final void onPreparing() {
      DIPlayListener.DefaultImpls.onPreparing(this);
   }

   @Override
   public final void onReplay() {
      DIPlayListener.DefaultImpls.onReplay(this);
   }

   @Override
   public final void onStopDone() {
      DIPlayListener.DefaultImpls.onStopDone(this);
   }

   @Override
   public final void onPlayCompleted() {
      DIPlayListener.DefaultImpls.onPlayCompleted(this);
      // The reset runs after the default handler, so a later onRenderFirstFrame sees 0 and skips
      // its timing checks until a positive start time is stored again.
      this.lastPlayTimeMillis = 0L;
   }

   @Override
   public final void onPlayCompletedFirstTime() {
      DIPlayListener.DefaultImpls.onPlayCompletedFirstTime(this);
   }

   @Override
   public final void onSurfaceDestroyed() {
      // Only appends a label to the builder from StringBuilderCache.get(). The surface and the
      // player are not touched, and the builder is not read here.
      StringBuilderCache.get().append("stop: ");
   }

   @Override
   public final void onUnBind() {
      // With the client cleared, onPrepared finds null and skips muting until videoClient is
      // assigned again.
      this.videoClient = null;
      StringBuilderCache.get().append("onUnBind: ");
   }

   @Override
   public final void onPlayFailed() {
      DIPlayListener.DefaultImpls.onPlayFailed(this);
      this.lastPlayTimeMillis = 0L;
      StringBuilderCache.get().append("onPlayFailed: ");
   }

   @Override
   public final void onPrepared() {
      DIPlayListener.DefaultImpls.onPrepared(this);
      // The client and then its player are each null-checked, so a prepare that arrives after
      // onUnBind, or one where the client has no player, ends without a mute call and without an
      // exception.
      DIVideoClient client = this.videoClient;
      DIOperateSimPlayerProvider player;
      if (client != null) {
         player = client.getPlayer();
         if (player != null) {
            // Runs on every onPrepared call, not only the first, so each prepare of the bound
            // client ends with a mute call.
            player.mute();
         }
      }

   }

   @Override
   public final void onRenderFirstFrame() {
      DIPlayListener.DefaultImpls.onRenderFirstFrame(this);
      // Uses wall-clock time. The guards need the clock to be positive, lastPlayTimeMillis to be
      // positive, and the clock to be later than that value. For example, a start of 1000 and a
      // now of 1500 pass, while a start of 0 after a completion or failure does not.
      long currentTimeMillis = System.currentTimeMillis();
      if (currentTimeMillis > 0L) {
         long startTimeMillis = this.lastPlayTimeMillis;
         if (startTimeMillis > 0L && currentTimeMillis > startTimeMillis) {
         }
      }
   }

   @Override
   public final void onPlayStop() {
      DIPlayListener.DefaultImpls.onPlayStop(this);
   }

   @Override
   public final void onPreRenderReady(String sourceId) {
      DIPlayListener.DefaultImpls.onPreRenderReady(this, sourceId);
   }

   @Override
   public final void onMaskInfoCallback(BarrageMaskData maskData) {
      DIPlayListener.DefaultImpls.onMaskInfoCallback(this, maskData);
   }

   @Override
   public final void onPlayerStateChange(DPlayerState state) {
      // The state goes only to CheckNpeV2.throwNpe1 with index 0. No DIPlayListener default is
      // called and nothing else reads the state here.
      CheckNpeV2.throwNpe1(state, 0);
   }

   @Override
   public final void onSeekEnd(boolean success) {
      DIPlayListener.DefaultImpls.onSeekEnd(this, success);
   }

   @Override
   public final void onSpeedChanged(float speed) {
      DIPlayListener.DefaultImpls.onSpeedChanged(this, speed);
   }

   @Override
   public final void onBind(QModel model) {
      // super.onBind runs first, and videoClient is read only after it returns, so the client used
      // below is whatever the field holds once the base class has finished binding.
      super.onBind(model);
      DIVideoClient client = this.videoClient;
      if (client != null) {
         DIPlayListenerProvider player = client.getPlayer();
         if (player != null) {
            // Subscribes this presenter to the player's DIPlayListener callbacks, such as
            // onPrepared, onPlayCompleted and onRenderFirstFrame.
            player.addPlayListener(this);
         }
      }

      // The field is read and null-checked again, independently of the player branch, so a client
      // without a player still gets the listener-holder registration.
      client = this.videoClient;
      if (client != null) {
         PlayerListenerHolder listenerHolder = client.getListenerHolder();
         if (listenerHolder != null) {
            // Adds this instance to the client's listener holder. Each onBind call performs this
            // add again.
            listenerHolder.addListener(this);
         }
      }

      StringBuilderCache.get().append("onBind: ");
   }

   @Override
   public final void onRelayPlay(String sourceId, DRelayPlayData relayData) {
      DIPlayListener.DefaultImpls.onRelayPlay(this, sourceId, relayData);
   }

   @Override
   public final void onSeekStart(int seekMode, float seekPercent) {
      DIPlayListener.DefaultImpls.onSeekStart(this, seekMode, seekPercent);
   }

   @Override
   public final void onBufferedPercent(long cachedSize, int percent) {
      DIPlayListener.DefaultImpls.onBufferedPercent(this, cachedSize, percent);
   }

   @Override
   public final void onPlayProgressChange(long currentPosition, long duration) {
      DIPlayListener.DefaultImpls.onPlayProgressChange(this, currentPosition, duration);
   }

   @Override
   public final void onSurfaceAvailable(int width, int height) {
      // Width and height are ignored; only the label is appended.
      StringBuilderCache.get().append("onSurfaceAvailable: ");
   }

   @Override
   public final OnUIPlayListener getWrapperedListener() {
      // Returns whatever the OnUIPlayListener default gives for this instance. The sourceId-keyed
      // and event-carrying overloads that follow also just forward to those defaults with this.
      return OnUIPlayListener$_CC.$default$getWrapperedListener(this);
   }

   @Override
   public final void onBufferedPercent(String sourceId, long cachedSize, int percent) {
      OnUIPlayListener$_CC.$default$onBufferedPercent(this, sourceId, cachedSize, percent);
   }

   @Override
   public final void onBufferedTimeMs(String sourceId, long timeMs) {
      OnUIPlayListener$_CC.$default$onBufferedTimeMs(this, sourceId, timeMs);
   }

   @Override
   public final void onBuffering(String sourceId, boolean buffering) {
      OnUIPlayListener$_CC.$default$onBuffering(this, sourceId, buffering);
   }

   @Override
   public final void onBuffering(String sourceId, boolean buffering, PlayerEvent event) {
      OnUIPlayListener$_CC.$default$onBuffering(this, sourceId, buffering, event);
   }

   @Override
   public final void onBuffering(boolean buffering) {
      OnUIPlayListener$_CC.$default$onBuffering(this, buffering);
   }

   @Override
   public final void onCompleteLoaded(String sourceId, boolean loaded) {
      OnUIPlayListener$_CC.$default$onCompleteLoaded(this, sourceId, loaded);
   }

   @Override
   public final void onDecoderBuffering(String sourceId, boolean buffering) {
      OnUIPlayListener$_CC.$default$onDecoderBuffering(this, sourceId, buffering);
   }

   @Override
   public final void onDecoderBuffering(String sourceId, boolean buffering, PlayerEvent event) {
      OnUIPlayListener$_CC.$default$onDecoderBuffering(this, sourceId, buffering, event);
   }

   @Override
   public final void onDecoderBuffering(boolean buffering) {
      OnUIPlayListener$_CC.$default$onDecoderBuffering(this, buffering);
   }

   @Override
   public final void onDurationChange(String sourceId, long oldDuration, long newDuration, long position) {
      OnUIPlayListener$_CC.$default$onDurationChange(this, sourceId, oldDuration, newDuration, position);
   }

   @Override
   public final void onFrameAboutToBeRendered(int type, long pts, long wallClockTime, Map frameData) {
      OnUIPlayListener$_CC.$default$onFrameAboutToBeRendered(this, type, pts, wallClockTime, frameData);
   }

   @Override
   public final void onManualResolutionChanged(String sourceId, ManualResolution resolution, int reason) {
      OnUIPlayListener$_CC.$default$onManualResolutionChanged(this, sourceId, resolution, reason);
   }

   @Override
   public final void onMaskInfoCallback(String sourceId, BarrageMaskData maskData) {
      OnUIPlayListener$_CC.$default$onMaskInfoCallback(this, sourceId, maskData);
   }

   /**
    * Left empty, so a pause neither touches the player nor changes lastPlayTimeMillis in this
    * class.
    */
   @Override
   public final void onPause() {
   }

   @Override
   public final void onPausePlay(String sourceId) {
      OnUIPlayListener$_CC.$default$onPausePlay(this, sourceId);
   }

   @Override
   public final void onPausePlay(String sourceId, PlayerEvent event) {
      OnUIPlayListener$_CC.$default$onPausePlay(this, sourceId, event);
   }

   /**
    * Unlike the no-argument onPlayCompleted, this overload does not reset lastPlayTimeMillis. Only
    * the no-argument version clears it.
    */
   @Override
   public final void onPlayCompleted(String sourceId) {
      OnUIPlayListener$_CC.$default$onPlayCompleted(this, sourceId);
   }

   /**
    * The loop count is passed on unchanged and is not used here to reset any state.
    */
   @Override
   public final void onPlayCompleted(String sourceId, int loopCount) {
      OnUIPlayListener$_CC.$default$onPlayCompleted(this, sourceId, loopCount);
   }

   @Override
   public final void onPlayCompletedFirstTime(String sourceId) {
      OnUIPlayListener$_CC.$default$onPlayCompletedFirstTime(this, sourceId);
   }

   @Override
   public final void onPlayCompletedFirstTime(String sourceId, PlayerEvent event) {
      OnUIPlayListener$_CC.$default$onPlayCompletedFirstTime(this, sourceId, event);
   }

   @Override
   public final void onPlayFailed(MediaError error) {
      OnUIPlayListener$_CC.$default$onPlayFailed(this, error);
   }

   /**
    * Only the no-argument onPlayFailed resets lastPlayTimeMillis and appends a label. This
    * overload and the MediaError overloads only forward the error.
    */
   @Override
   public final void onPlayFailed(String sourceId, MediaError error) {
      OnUIPlayListener$_CC.$default$onPlayFailed(this, sourceId, error);
   }

   @Override
   public final void onPlayFailed(String sourceId, MediaError error, PlayerEvent event) {
      OnUIPlayListener$_CC.$default$onPlayFailed(this, sourceId, error, event);
   }

   @Override
   public final void onPlayPause(String sourceId) {
      OnUIPlayListener$_CC.$default$onPlayPause(this, sourceId);
   }

   @Override
   public final void onPlayPrepare(String sourceId) {
      OnUIPlayListener$_CC.$default$onPlayPrepare(this, sourceId);
   }

   @Override
   public final void onPlayPrepared(String sourceId) {
      // A sourceId-keyed prepare does not mute. Muting happens only in the no-argument onPrepared.
      OnUIPlayListener$_CC.$default$onPlayPrepared(this, sourceId);
   }

   @Override
   public final void onPlayProgressChange(float progress) {
      OnUIPlayListener$_CC.$default$onPlayProgressChange(this, progress);
   }

   @Override
   public final void onPlayProgressChange(String sourceId, long currentPosition, long duration) {
      OnUIPlayListener$_CC.$default$onPlayProgressChange(this, sourceId, currentPosition, duration);
   }

   @Override
   public final void onPlayProgressChange(String sourceId, long currentPosition, long duration, boolean fromUser) {
      OnUIPlayListener$_CC.$default$onPlayProgressChange(this, sourceId, currentPosition, duration, fromUser);
   }

   @Override
   public final void onPlayRelease(String sourceId) {
      OnUIPlayListener$_CC.$default$onPlayRelease(this, sourceId);
   }

   @Override
   public final void onPlayStop(String sourceId) {
      OnUIPlayListener$_CC.$default$onPlayStop(this, sourceId);
   }

   /**
    * The stop info object is passed to the default unchanged and is not read here.
    */
   @Override
   public final void onPlayStop(String sourceId, JSONObject info) {
      OnUIPlayListener$_CC.$default$onPlayStop(this, sourceId, info);
   }

   @Override
   public final void onPlayStop(String sourceId, JSONObject info, PlayerEvent event) {
      OnUIPlayListener$_CC.$default$onPlayStop(this, sourceId, info, event);
   }

   @Override
   public final void onPlayStop(String sourceId, boolean stopped) {
      OnUIPlayListener$_CC.$default$onPlayStop(this, sourceId, stopped);
   }

   @Override
   public final void onPlayerInternalEvent(String sourceId, int eventType, JSONObject info) {
      OnUIPlayListener$_CC.$default$onPlayerInternalEvent(this, sourceId, eventType, info);
   }

   @Override
   public final void onPlaying(String sourceId) {
      OnUIPlayListener$_CC.$default$onPlaying(this, sourceId);
   }

   @Override
   public final void onPlaying(String sourceId, PlayerEvent event) {
      OnUIPlayListener$_CC.$default$onPlaying(this, sourceId, event);
   }

   @Override
   public final void onPreRenderSessionMissed(String sourceId) {
      OnUIPlayListener$_CC.$default$onPreRenderSessionMissed(this, sourceId);
   }

   @Override
   public final void onPreparePlay(String sourceId) {
      OnUIPlayListener$_CC.$default$onPreparePlay(this, sourceId);
   }

   @Override
   public final void onPreparePlay(String sourceId, PlayerEvent event) {
      OnUIPlayListener$_CC.$default$onPreparePlay(this, sourceId, event);
   }

   @Override
   public final void onRealSpeedChanged(String sourceId, float speed) {
      OnUIPlayListener$_CC.$default$onRealSpeedChanged(this, sourceId, speed);
   }

   /**
    * Only the no-argument onRenderFirstFrame reads the clock and lastPlayTimeMillis. The
    * event-carrying overloads just forward.
    */
   @Override
   public final void onRenderFirstFrame(PlayerFirstFrameEvent event) {
      OnUIPlayListener$_CC.$default$onRenderFirstFrame(this, event);
   }

   @Override
   public final void onRenderFirstFrame(String sourceId, PlayerFirstFrameEvent event) {
      OnUIPlayListener$_CC.$default$onRenderFirstFrame(this, sourceId, event);
   }

   @Override
   public final void onRenderFirstFrameFromResume(String sourceId) {
      OnUIPlayListener$_CC.$default$onRenderFirstFrameFromResume(this, sourceId);
   }

   @Override
   public final void onRenderReady(PlayerEvent event) {
      OnUIPlayListener$_CC.$default$onRenderReady(this, event);
   }

   /**
    * Left empty, so resuming does not restart, unmute or otherwise change the player from this
    * class.
    */
   @Override
   public final void onResume() {
   }

   @Override
   public final void onResumePlay(String sourceId) {
      OnUIPlayListener$_CC.$default$onResumePlay(this, sourceId);
   }

   @Override
   public final void onResumePlay(String sourceId, PlayerEvent event) {
      OnUIPlayListener$_CC.$default$onResumePlay(this, sourceId, event);
   }

   /**
    * A retry after an error keeps lastPlayTimeMillis as it was. Only the no-argument onPlayFailed
    * clears it.
    */
   @Override
   public final void onRetryOnError(MediaError error) {
      OnUIPlayListener$_CC.$default$onRetryOnError(this, error);
   }

   @Override
   public final void onRetryOnError(String sourceId, MediaError error) {
      OnUIPlayListener$_CC.$default$onRetryOnError(this, sourceId, error);
   }

   @Override
   public final void onRetryOnError(String sourceId, MediaError error, PlayerEvent event) {
      OnUIPlayListener$_CC.$default$onRetryOnError(this, sourceId, error, event);
   }

   @Override
   public final void onSeekEnd(String sourceId, boolean success) {
      OnUIPlayListener$_CC.$default$onSeekEnd(this, sourceId, success);
   }

   @Override
   public final void onSeekStart(String sourceId, int seekMode, float seekPercent) {
      OnUIPlayListener$_CC.$default$onSeekStart(this, sourceId, seekMode, seekPercent);
   }

   @Override
   public final void onSpeedChanged(String sourceId, float speed) {
      OnUIPlayListener$_CC.$default$onSpeedChanged(this, sourceId, speed);
   }

   @Override
   public final void onVideoBitrateChanged(String sourceId, IResolution resolution, int bitrate) {
      OnUIPlayListener$_CC.$default$onVideoBitrateChanged(this, sourceId, resolution, bitrate);
   }

   /**
    * The new width and height are handed to the default unchanged. Nothing in this class resizes
    * anything in response.
    */
   @Override
   public final void onVideoSizeChanged(String sourceId, int width, int height) {
      OnUIPlayListener$_CC.$default$onVideoSizeChanged(this, sourceId, width, height);
   }
}
