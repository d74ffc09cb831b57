/*
 * Builds the pre-render wiring for a player. The constructor checks the PreRenderContext and
 * creates a play listener that keeps interface defaults for almost every callback. It also creates
 * a PreRenderPlayerListener and a PreRenderObserver bound to this manager, plus a surface
 * lifecycle listener. It then attaches the play listener and the pre-render listener to the player
 * from the inherited playerProvider. The two callbacks with bodies of their own, keyed first-frame
 * rendering and surface availability, assemble diagnostic text in pooled StringBuilders, and the
 * surface callback also writes into the context's keyMap when the inherited options are enabled.
 */
package com.ss.android.ugc.aweme.horizon.horizonplayer;

import X.BasePreRenderManager;
import X.PreRenderContext;
import X.PreRenderObserver;
import X.PreRenderPlayerListener;
import X.PreRenderState;

import android.view.Surface;

import androidx.collection.RenamedLruCache;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.o.oplayer.client.player.DIPlayListener;
import com.ss.android.ugc.aweme.o.oplayer.client.player.DPlayerState;
import com.ss.android.ugc.aweme.o.oplayer.client.player.DRelayPlayData;
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener$_CC;
import com.ss.android.ugc.aweme.player.sdk.model.IResolution;
import com.ss.android.ugc.aweme.player.sdk.model.ManualResolution;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.playerkit.model.BarrageMaskData;
import com.ss.android.ugc.playerkit.model.MediaError;
import com.ss.android.ugc.playerkit.model.PlayerEvent;
import com.ss.android.ugc.playerkit.model.PlayerFirstFrameEvent;
import com.ss.android.ugc.playerkit.simapicommon.model.IPlayable;
import com.ss.android.ugc.playerkit.videoview.VideoSurfaceLifecycleListener;

import java.util.Map;

import org.json.JSONObject;

/**
 * All setup happens in the constructor; the class adds only the preRenderStates field to what it
 * inherits.
 */
public final class DHorizonPreRenderManager extends BasePreRenderManager {
  /**
   * Holds a PreRenderState per string key; the LRU cache is constructed with 5 as its maximum
   * size.
   */
  public final RenamedLruCache<String, PreRenderState> preRenderStates = new RenamedLruCache<>(5);
  
  /**
   * Both listeners are attached to the player only at the end, after every object they rely on has
   * been created.
   */
  public DHorizonPreRenderManager(PreRenderContext paramPreRenderContext) {
    super(paramPreRenderContext);
    // Java requires the super call first, so the context reaches BasePreRenderManager before this
    // check rejects a null one (parameter index 0).
    CheckNpeV2.throwNpe1(paramPreRenderContext, 0);
    // Listener for playback events; DIPlayListener builds on OnUIPlayListener, so it must cover
    // both the keyless DefaultImpls callbacks and the key-taking $default$ ones.
    DIPlayListener playListener = new DIPlayListener() {
        public final void onPauseDone() {
          // Delegating to DefaultImpls keeps the interface's default behaviour, as do the
          // callbacks below that follow the same pattern.
          DIPlayListener.DefaultImpls.onPauseDone(this);
        }
        
        public final void onPrepared() {
          DIPlayListener.DefaultImpls.onPrepared(this);
        }
        
        public final void onPreparing() {
          DIPlayListener.DefaultImpls.onPreparing(this);
        }
        
        public final void onReplay() {
          DIPlayListener.DefaultImpls.onReplay(this);
        }
        
        public final void onStopDone() {
          DIPlayListener.DefaultImpls.onStopDone(this);
        }
        
        // The keyless first-frame callback keeps the default; only the overload taking a key and a
        // PlayerFirstFrameEvent has its own body.
        public final void onRenderFirstFrame() {
          DIPlayListener.DefaultImpls.onRenderFirstFrame(this);
        }
        
        public final void onPlayCompleted() {
          DIPlayListener.DefaultImpls.onPlayCompleted(this);
        }
        
        public final void onPlayCompletedFirstTime() {
          DIPlayListener.DefaultImpls.onPlayCompletedFirstTime(this);
        }
        
        public final void onPlayFailed() {
          DIPlayListener.DefaultImpls.onPlayFailed(this);
        }
        
        public final void onPlayStop() {
          DIPlayListener.DefaultImpls.onPlayStop(this);
        }
        
        public final void onMaskInfoCallback(BarrageMaskData param1BarrageMaskData) {
          DIPlayListener.DefaultImpls.onMaskInfoCallback(this, param1BarrageMaskData);
        }
        
        public final void onPlayerStateChange(DPlayerState param1DPlayerState) {
          // Only the argument check runs; the state change is not passed on to DefaultImpls.
          CheckNpeV2.throwNpe1(param1DPlayerState, 0);
        }
        
        public final void onSeekEnd(boolean param1Boolean) {
          DIPlayListener.DefaultImpls.onSeekEnd(this, param1Boolean);
        }
        
        public final void onSpeedChanged(float param1Float) {
          DIPlayListener.DefaultImpls.onSpeedChanged(this, param1Float);
        }
        
        public final void onRelayPlay(String param1String, DRelayPlayData param1DRelayPlayData) {
          DIPlayListener.DefaultImpls.onRelayPlay(this, param1String, param1DRelayPlayData);
        }
        
        public final void onSeekStart(int param1Int, float param1Float) {
          DIPlayListener.DefaultImpls.onSeekStart(this, param1Int, param1Float);
        }
        
        public final void onBufferedPercent(long param1Long, int param1Int) {
          DIPlayListener.DefaultImpls.onBufferedPercent(this, param1Long, param1Int);
        }
        
        public final void onPlayProgressChange(long param1Long1, long param1Long2) {
          DIPlayListener.DefaultImpls.onPlayProgressChange(this, param1Long1, param1Long2);
        }
        
        // From here on, callbacks forward to OnUIPlayListener$_CC, the holder of
        // OnUIPlayListener's default bodies, passing this listener as the receiver.
        public final OnUIPlayListener getWrapperedListener() {
          return OnUIPlayListener$_CC.$default$getWrapperedListener(this);
        }
        
        public final void onBufferedPercent(String param1String, long param1Long, int param1Int) {
          OnUIPlayListener$_CC.$default$onBufferedPercent(this, param1String, param1Long, param1Int);
        }
        
        public final void onBufferedTimeMs(String param1String, long param1Long) {
          OnUIPlayListener$_CC.$default$onBufferedTimeMs(this, param1String, param1Long);
        }
        
        public final void onBuffering(String param1String, boolean param1Boolean) {
          OnUIPlayListener$_CC.$default$onBuffering(this, param1String, param1Boolean);
        }
        
        // Overloads that add a PlayerEvent still forward to the matching default, so the event is
        // handled only as that default decides.
        public final void onBuffering(String param1String, boolean param1Boolean, PlayerEvent param1PlayerEvent) {
          OnUIPlayListener$_CC.$default$onBuffering(this, param1String, param1Boolean, param1PlayerEvent);
        }
        
        public final void onBuffering(boolean param1Boolean) {
          OnUIPlayListener$_CC.$default$onBuffering(this, param1Boolean);
        }
        
        public final void onCompleteLoaded(String param1String, boolean param1Boolean) {
          OnUIPlayListener$_CC.$default$onCompleteLoaded(this, param1String, param1Boolean);
        }
        
        public final void onDecoderBuffering(String param1String, boolean param1Boolean) {
          OnUIPlayListener$_CC.$default$onDecoderBuffering(this, param1String, param1Boolean);
        }
        
        public final void onDecoderBuffering(String param1String, boolean param1Boolean, PlayerEvent param1PlayerEvent) {
          OnUIPlayListener$_CC.$default$onDecoderBuffering(this, param1String, param1Boolean, param1PlayerEvent);
        }
        
        public final void onDecoderBuffering(boolean param1Boolean) {
          OnUIPlayListener$_CC.$default$onDecoderBuffering(this, param1Boolean);
        }
        
        public final void onDurationChange(String param1String, long param1Long1, long param1Long2, long param1Long3) {
          OnUIPlayListener$_CC.$default$onDurationChange(this, param1String, param1Long1, param1Long2, param1Long3);
        }
        
        // The raw Map parameter is handed to the default unchanged.
        public final void onFrameAboutToBeRendered(int param1Int, long param1Long1, long param1Long2, Map param1Map) {
          OnUIPlayListener$_CC.$default$onFrameAboutToBeRendered(this, param1Int, param1Long1, param1Long2, param1Map);
        }
        
        public final void onManualResolutionChanged(String param1String, ManualResolution param1ManualResolution, int param1Int) {
          OnUIPlayListener$_CC.$default$onManualResolutionChanged(this, param1String, param1ManualResolution, param1Int);
        }
        
        public final void onMaskInfoCallback(String param1String, BarrageMaskData param1BarrageMaskData) {
          OnUIPlayListener$_CC.$default$onMaskInfoCallback(this, param1String, param1BarrageMaskData);
        }
        
        // Overridden with an empty body, so no default pause handling runs here.
        public final void onPause() {}
        
        public final void onPausePlay(String param1String) {
          OnUIPlayListener$_CC.$default$onPausePlay(this, param1String);
        }
        
        public final void onPausePlay(String param1String, PlayerEvent param1PlayerEvent) {
          OnUIPlayListener$_CC.$default$onPausePlay(this, param1String, param1PlayerEvent);
        }
        
        public final void onPlayCompleted(String param1String) {
          OnUIPlayListener$_CC.$default$onPlayCompleted(this, param1String);
        }
        
        public final void onPlayCompleted(String param1String, int param1Int) {
          OnUIPlayListener$_CC.$default$onPlayCompleted(this, param1String, param1Int);
        }
        
        public final void onPlayCompletedFirstTime(String param1String) {
          OnUIPlayListener$_CC.$default$onPlayCompletedFirstTime(this, param1String);
        }
        
        public final void onPlayCompletedFirstTime(String param1String, PlayerEvent param1PlayerEvent) {
          OnUIPlayListener$_CC.$default$onPlayCompletedFirstTime(this, param1String, param1PlayerEvent);
        }
        
        public final void onPlayFailed(MediaError param1MediaError) {
          OnUIPlayListener$_CC.$default$onPlayFailed(this, param1MediaError);
        }
        
        public final void onPlayFailed(String param1String, MediaError param1MediaError) {
          OnUIPlayListener$_CC.$default$onPlayFailed(this, param1String, param1MediaError);
        }
        
        public final void onPlayFailed(String param1String, MediaError param1MediaError, PlayerEvent param1PlayerEvent) {
          OnUIPlayListener$_CC.$default$onPlayFailed(this, param1String, param1MediaError, param1PlayerEvent);
        }
        
        public final void onPlayPause(String param1String) {
          OnUIPlayListener$_CC.$default$onPlayPause(this, param1String);
        }
        
        public final void onPlayPrepare(String param1String) {
          OnUIPlayListener$_CC.$default$onPlayPrepare(this, param1String);
        }
        
        public final void onPlayPrepared(String param1String) {
          OnUIPlayListener$_CC.$default$onPlayPrepared(this, param1String);
        }
        
        public final void onPlayProgressChange(float param1Float) {
          OnUIPlayListener$_CC.$default$onPlayProgressChange(this, param1Float);
        }
        
        public final void onPlayProgressChange(String param1String, long param1Long1, long param1Long2) {
          OnUIPlayListener$_CC.$default$onPlayProgressChange(this, param1String, param1Long1, param1Long2);
        }
        
        public final void onPlayProgressChange(String param1String, long param1Long1, long param1Long2, boolean param1Boolean) {
          OnUIPlayListener$_CC.$default$onPlayProgressChange(this, param1String, param1Long1, param1Long2, param1Boolean);
        }
        
        public final void onPlayRelease(String param1String) {
          OnUIPlayListener$_CC.$default$onPlayRelease(this, param1String);
        }
        
        public final void onPlayStop(String param1String) {
          OnUIPlayListener$_CC.$default$onPlayStop(this, param1String);
        }
        
        public final void onPlayStop(String param1String, JSONObject param1JSONObject) {
          OnUIPlayListener$_CC.$default$onPlayStop(this, param1String, param1JSONObject);
        }
        
        public final void onPlayStop(String param1String, JSONObject param1JSONObject, PlayerEvent param1PlayerEvent) {
          OnUIPlayListener$_CC.$default$onPlayStop(this, param1String, param1JSONObject, param1PlayerEvent);
        }
        
        public final void onPlayStop(String param1String, boolean param1Boolean) {
          OnUIPlayListener$_CC.$default$onPlayStop(this, param1String, param1Boolean);
        }
        
        public final void onPlayerInternalEvent(String param1String, int param1Int, JSONObject param1JSONObject) {
          OnUIPlayListener$_CC.$default$onPlayerInternalEvent(this, param1String, param1Int, param1JSONObject);
        }
        
        public final void onPlaying(String param1String) {
          OnUIPlayListener$_CC.$default$onPlaying(this, param1String);
        }
        
        public final void onPlaying(String param1String, PlayerEvent param1PlayerEvent) {
          OnUIPlayListener$_CC.$default$onPlaying(this, param1String, param1PlayerEvent);
        }
        
        // Empty body: a ready pre-render session for the given key triggers nothing from this
        // listener.
        public final void onPreRenderReady(String param1String) {}
        
        public final void onPreRenderSessionMissed(String param1String) {
          OnUIPlayListener$_CC.$default$onPreRenderSessionMissed(this, param1String);
        }
        
        public final void onPreparePlay(String param1String) {
          OnUIPlayListener$_CC.$default$onPreparePlay(this, param1String);
        }
        
        public final void onPreparePlay(String param1String, PlayerEvent param1PlayerEvent) {
          OnUIPlayListener$_CC.$default$onPreparePlay(this, param1String, param1PlayerEvent);
        }
        
        public final void onRealSpeedChanged(String param1String, float param1Float) {
          OnUIPlayListener$_CC.$default$onRealSpeedChanged(this, param1String, param1Float);
        }
        
        public final void onRenderFirstFrame(PlayerFirstFrameEvent param1PlayerFirstFrameEvent) {
          OnUIPlayListener$_CC.$default$onRenderFirstFrame(this, param1PlayerFirstFrameEvent);
        }
        
        // The one playback callback with its own logic: it starts from PreRenderState.UNKNOWN and
        // builds a message for the key.
        public final void onRenderFirstFrame(String param1String, PlayerFirstFrameEvent param1PlayerFirstFrameEvent) {
          PreRenderState preRenderState = PreRenderState.UNKNOWN;
          // Borrows a pooled builder from StringBuilderCache; every get here is paired with a
          // release below.
          StringBuilder stringBuilder = StringBuilderCache.get();
          stringBuilder.append("预渲染拦截：数据为空 ,key = ");
          // Appending a null String writes the text null, so the message always ends with key =
          // null, whatever key arrives.
          stringBuilder.append((String)null);
          // Returning the builder lets the cache reuse it; the assembled text is not kept after
          // this call.
          StringBuilderCache.release(stringBuilder);
        }
        
        public final void onRenderFirstFrameFromResume(String param1String) {
          OnUIPlayListener$_CC.$default$onRenderFirstFrameFromResume(this, param1String);
        }
        
        public final void onRenderReady(PlayerEvent param1PlayerEvent) {
          OnUIPlayListener$_CC.$default$onRenderReady(this, param1PlayerEvent);
        }
        
        // Empty body, like onPause, so resume skips the default handling.
        public final void onResume() {}
        
        public final void onResumePlay(String param1String) {
          OnUIPlayListener$_CC.$default$onResumePlay(this, param1String);
        }
        
        public final void onResumePlay(String param1String, PlayerEvent param1PlayerEvent) {
          OnUIPlayListener$_CC.$default$onResumePlay(this, param1String, param1PlayerEvent);
        }
        
        public final void onRetryOnError(MediaError param1MediaError) {
          OnUIPlayListener$_CC.$default$onRetryOnError(this, param1MediaError);
        }
        
        public final void onRetryOnError(String param1String, MediaError param1MediaError) {
          OnUIPlayListener$_CC.$default$onRetryOnError(this, param1String, param1MediaError);
        }
        
        public final void onRetryOnError(String param1String, MediaError param1MediaError, PlayerEvent param1PlayerEvent) {
          OnUIPlayListener$_CC.$default$onRetryOnError(this, param1String, param1MediaError, param1PlayerEvent);
        }
        
        public final void onSeekEnd(String param1String, boolean param1Boolean) {
          OnUIPlayListener$_CC.$default$onSeekEnd(this, param1String, param1Boolean);
        }
        
        public final void onSeekStart(String param1String, int param1Int, float param1Float) {
          OnUIPlayListener$_CC.$default$onSeekStart(this, param1String, param1Int, param1Float);
        }
        
        public final void onSpeedChanged(String param1String, float param1Float) {
          OnUIPlayListener$_CC.$default$onSpeedChanged(this, param1String, param1Float);
        }
        
        public final void onVideoBitrateChanged(String param1String, IResolution param1IResolution, int param1Int) {
          OnUIPlayListener$_CC.$default$onVideoBitrateChanged(this, param1String, param1IResolution, param1Int);
        }
        
        public final void onVideoSizeChanged(String param1String, int param1Int1, int param1Int2) {
          OnUIPlayListener$_CC.$default$onVideoSizeChanged(this, param1String, param1Int1, param1Int2);
        }
      };
    // Created with this manager and registered with the player as its pre-render listener at the
    // end of the constructor.
    PreRenderPlayerListener preRenderPlayerListener = new PreRenderPlayerListener(this);
    // Constructed with this manager; nothing later in the constructor refers to it.
    new PreRenderObserver(this);
    // Surface callbacks; onSurfaceAvailable reads the inherited options and the captured context,
    // which is effectively final, so the anonymous class can use it.
    new VideoSurfaceLifecycleListener() {
        public final void onSurfaceAvailable(IPlayable param1IPlayable, Surface param1Surface, int param1Int1, int param1Int2) {
          // Gate on the inherited options flag; when it is false, keyMap is left unchanged and
          // only the messages are built.
          if (DHorizonPreRenderManager.this.options.enabled)
            paramPreRenderContext.keyMap.put(null, ""); 
          // Builds a surface report from the given Surface plus fixed values; for a Surface s the
          // text reads onSurfaceAvailable :  key = null, surface = s, container = null,
          // isRealUseSurfaceView = false, and so on.
          StringBuilder stringBuilder1 = StringBuilderCache.get();
          stringBuilder1.append("onSurfaceAvailable :  key = ");
          stringBuilder1.append((String)null);
          stringBuilder1.append(", surface = ");
          stringBuilder1.append(param1Surface);
          stringBuilder1.append(", container = ");
          stringBuilder1.append((Object)null);
          stringBuilder1.append(", isRealUseSurfaceView = ");
          // Boolean and int literals append as false and 0, so these fields never vary between
          // calls.
          stringBuilder1.append(false);
          stringBuilder1.append(", isSelectedVertically = ");
          stringBuilder1.append(false);
          stringBuilder1.append(", isSelectedHorizontally = ");
          stringBuilder1.append(false);
          stringBuilder1.append(", currentContainerHash = ");
          stringBuilder1.append(0);
          StringBuilderCache.release(stringBuilder1);
          // Same UNKNOWN-state message as the keyed onRenderFirstFrame, assembled in a second
          // pooled builder after the first has been released.
          PreRenderState preRenderState = PreRenderState.UNKNOWN;
          StringBuilder stringBuilder2 = StringBuilderCache.get();
          stringBuilder2.append("预渲染拦截：数据为空 ,key = ");
          stringBuilder2.append((String)null);
          StringBuilderCache.release(stringBuilder2);
        }
        
        // Empty body: surface teardown changes nothing here.
        public final void onSurfaceDestroyed(IPlayable param1IPlayable, Surface param1Surface) {}
      };
    // playerProvider is inherited; the play listener is attached first, then the pre-render
    // listener.
    playerProvider.getPlayer().addPlayListener(playListener);
    playerProvider.getPlayer().addPreRenderListener(preRenderPlayerListener);
  }
}
