/*
 * Implements a live player client that never plays: each command is either a no-op or only passes
 * some of its arguments to CheckNpeV2, and each value-returning method gives back a constant such
 * as false, 0, an empty string or null, or a newly built object. State reads Paused and isPlaying
 * reads false no matter what pause, resume, stream or stop calls came before, because no method
 * writes any field. Sub-objects such as the event hub, lifecycle owner, business and shared-data
 * managers, render controllers and sr control are built fresh on each accessor call, and context()
 * wraps this same client.
 */
package com.bytedance.android.livesdk.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceControl;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.android.live.player.api.IPlayerFeature;
import com.bytedance.android.livesdkapi.model.AudioChannelExpandParams;
import com.bytedance.android.livesdkapi.model.AudioStereoParams;
import com.bytedance.android.livesdkapi.model.AudioTTAPParams;
import com.bytedance.android.livesdkapi.model.DisplayMode;
import com.bytedance.android.livesdkapi.model.DropFrameConfig;
import com.bytedance.android.livesdkapi.model.ExecuteCommandConfig;
import com.bytedance.android.livesdkapi.model.VideoEffectSixDofLiteModeParams;
import com.bytedance.android.livesdkapi.model.VolumeBalanceParams;
import com.bytedance.android.livesdkapi.model.VolumeGainParams;
import com.bytedance.android.livesdkapi.player.ILivePlayerEventListener;
import com.bytedance.android.livesdkapi.player.ISetSurfaceInterceptor;
import com.bytedance.android.livesdkapi.player.preload.PreloadParamBundle;
import com.bytedance.android.livesdkapi.roomplayer.AudioProcessorWrapper;
import com.bytedance.android.livesdkapi.roomplayer.ComposerResult;
import com.bytedance.android.livesdkapi.roomplayer.IFrameCallback;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerClient;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerGameExtraRenderController;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerMultiRenderController;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerScene;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerSharedDataManager;
import com.bytedance.android.livesdkapi.roomplayer.IPlayerBusinessManager;
import com.bytedance.android.livesdkapi.roomplayer.IPlayerLogger;
import com.bytedance.android.livesdkapi.roomplayer.IRoomEventHub;
import com.bytedance.android.livesdkapi.roomplayer.LivePlayerClientContext;
import com.bytedance.android.livesdkapi.roomplayer.LivePlayerConfig;
import com.bytedance.android.livesdkapi.roomplayer.LiveRequest;
import com.bytedance.android.livesdkapi.roomplayer.SrControl;
import com.bytedance.android.livesdkapi.roomplayer.VideoEffectInitConfig;
import com.bytedance.android.livesdkapi.roomplayer.WtnPlayCallback;
import com.bytedance.android.livesdkapi.roomplayer.WtnPlayRequest;
import com.bytedance.android.livesdkapi.view.IExtraRenderView;
import com.bytedance.android.livesdkapi.view.IRenderView;
import com.bytedance.android.livesdkapi.vr.LiveVrEffectInfo;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.texturerender.VideoSurface;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Holds no fields, so every instance behaves identically and no answer depends on earlier calls.
 */
public final class MockLivePlayerService$createClient$1 implements ILivePlayerClient {
    @Override
    public final State getCurrentState() {
        // Always the Paused singleton, even right after resume() or stream(...), since those
        // methods change nothing.
        return State.Paused.INSTANCE;
    }

    @Override
    public final Boolean isPreloading() {
        // Returns a boxed FALSE, so a caller unboxing it never meets null here.
        return Boolean.FALSE;
    }

    @Override
    public final IPlayerBusinessManager businessManager() {
        // A new manager per call; a business registered through one returned manager is not found
        // through another, nor through the same one, since none keeps registrations.
        return new MockLivePlayerService$createClient$1$businessManager$1();
    }

    @Override
    public final ILivePlayerGameExtraRenderController gameExtraRenderController() {
        return new MockLivePlayerService$createClient$1$gameExtraRenderController$1();
    }

    @Override
    public final DropFrameConfig getDropFrameConfig() {
        // Both DropFrameConfig values are 0; setDropFrame below ignores its arguments, so this
        // value never changes.
        return new DropFrameConfig(0, 0);
    }

    @Override
    public final IRoomEventHub getEventHub() {
        // A fresh hub on each call: two calls of getEventHub().getPlaying() give two separate
        // LiveData objects, each starting at FALSE.
        return new MockLivePlayerService$createClient$1$eventHub$1();
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        // Each call yields a new owner whose lifecycle reports INITIALIZED, so the reported state
        // never advances past it.
        return new MockLivePlayerService$createClient$1$lifecycleOwner$1();
    }

    @Override
    public final Map<String, String> getLiveStreamBaseInfo() {
        // Empty map from Kotlin's MapsKt, which is read-only; callers must not try to add entries
        // to it.
        return MapsKt.emptyMap();
    }

    @Override
    public final ILivePlayerMultiRenderController multiRenderController() {
        // A new MockILivePlayerMultiRenderController is constructed on each call.
        return new MockILivePlayerMultiRenderController();
    }

    @Override
    public final ILivePlayerSharedDataManager sharedDataManager() {
        return new MockLivePlayerService$createClient$1$sharedDataManager$1();
    }

    @Override
    public final SrControl srControl() {
        return new MockLivePlayerService$createClient$1$srControl$1();
    }

    @Override
    public final ILivePlayerExtraRenderController extraRenderController() {
        return new MockILivePlayerExtraRenderController();
    }

    /**
     * A new params object per call; setVrEffectLiteMode does not feed back into it.
     */
    @Override
    public final VideoEffectSixDofLiteModeParams getVideoEffectSixDofLiteModeParams() {
        return new VideoEffectSixDofLiteModeParams(0, 0, 2, null);
    }

    @Override
    public final Pair<Integer, Integer> getVideoSize() {
        // One boxed zero is reused for both halves, so the result is the pair (0, 0); setVideoSize
        // does not change it.
        Integer size = 0;
        return new Pair<>(size, size);
    }

    @Override
    public final Pair<Boolean, String> onMixedAudioDetected() {
        // FALSE with an empty message; handlers passed to addMixedAudioHandler are not consulted.
        return new Pair<>(Boolean.FALSE, "");
    }

    @Override
    public final LivePlayerClientContext context() {
        // Builds a new context on each call, pairing a fresh LivePlayerConfig, whose scene
        // argument is the scene object reporting an empty scene string, with this very client.
        return new LivePlayerClientContext(new LivePlayerConfig(new MockLivePlayerService$createClient$1$context$1(), null, null, false, null, false, false, null, null, false, 0, false, 4094, null), this);
    }

    @Override
    public final ILivePlayerExtraRenderController extraRenderController(Integer index) {
        // The index is ignored; every index, null included, gets its own new extra-render
        // controller.
        return new MockILivePlayerExtraRenderController();
    }

    @Override
    public final void addEventListener(ILivePlayerEventListener listener, boolean flag) {
        // The listener is only handed to CheckNpeV2.throwNpe1 and not kept, so it is never
        // notified and removeEventListener has nothing to remove.
        CheckNpeV2.throwNpe1(listener, 0);
    }

    @Override
    public final void addMixedAudioHandler(Function0<Pair<Boolean, String>> handler) {
        CheckNpeV2.throwNpe1(handler, 0);
    }

    @Override
    public final void addSharePlayerController(ILivePlayerClient.ISharePlayerController controller) {
        CheckNpeV2.throwNpe1(controller, 0);
    }

    /**
     * Only composerResult reaches CheckNpeV2; nodePaths and nodeTags are not read, and
     * getComposerNodePaths keeps returning an empty array afterwards.
     */
    @Override
    public final void appendComposerNodes(String[] nodePaths, String[] nodeTags, ComposerResult composerResult) {
        CheckNpeV2.throwNpe1(composerResult, 0);
    }

    @Override
    public final void applyVrEffect(LiveVrEffectInfo liveVrEffectInfo, boolean flag) {
        CheckNpeV2.throwNpe1(liveVrEffectInfo, 0);
    }

    @Override
    public final void assemblePlayerParams(String key, Map<String, String> params) {
        // key and params go only to CheckNpeV2.throwNpe2; this method itself writes nothing into
        // params.
        CheckNpeV2.throwNpe2(key, params, 0, 0);
    }

    @Override
    public final void assembleStabilityParams(HashMap<String, String> params) {
        // This method itself adds no stability entries to params.
        CheckNpeV2.throwNpe1(params, 0);
    }

    @Override
    public final void assembleVolumeParams(String key, Map<String, String> params) {
        CheckNpeV2.throwNpe2(key, params, 0, 0);
    }

    @Override
    public final void bindRenderView(IRenderView renderView) {
        // The view is not stored, so getRenderView still returns null after binding.
        CheckNpeV2.throwNpe1(renderView, 0);
    }

    /**
     * blur and unblur change nothing, so getPlayerBlurInitResult stays 0 and the hub's blur stream
     * starts empty.
     */
    @Override
    public final void blur() {
    }

    @Override
    public final void callLog(String message) {
        CheckNpeV2.throwNpe1(message, 0);
    }

    @Override
    public final boolean canShare() {
        // Sharing is reported as unavailable; disableShare and the share-controller methods do not
        // change that.
        return false;
    }

    @Override
    public final void changeRenderView(IRenderView renderView) {
        CheckNpeV2.throwNpe1(renderView, 0);
    }

    @Override
    public final void checkAsyncStreamException() {
    }

    @Override
    public final boolean checkSeiRawForVrMode(String sei) {
        CheckNpeV2.throwNpe1(sei, 0);
        // Returns false for any sei string once CheckNpeV2.throwNpe1 returns.
        return false;
    }

    @Override
    public final void clearObservers() {
    }

    /**
     * top and bottom are ignored; no view is clipped, since no render view is held.
     */
    @Override
    public final void clipRenderViewVertical(int top, int bottom) {
    }

    @Override
    public final void closeWtnPlay() {
    }

    @Override
    public final IExtraRenderView createExtraRenderView(Context context) {
        CheckNpeV2.throwNpe1(context, 0);
        // No extra render view is built; callers receive null and must cope with it, and
        // getExtraRenderView likewise stays null.
        return null;
    }

    /**
     * All four edges and mode are ignored.
     */
    @Override
    public final void cropSurfaceOrSurfaceHolder(float left, float top, float right, float bottom, int mode) {
    }

    @Override
    public final float curPlayerVolume() {
        // Volume reads 0.0f regardless of any setPlayerVolume or setPlayerVolumeWithAnim calls.
        return 0.0f;
    }

    @Override
    public final void disableShare() {
    }

    @Override
    public final void disableVideoRender(boolean disable) {
    }

    @Override
    public final void disableVrRenderForStrategy() {
    }

    @Override
    public final void dynamicOpenTextureRender() {
    }

    @Override
    public final boolean enableEventHubLeakFix() {
        return false;
    }

    @Override
    public final void enableRTMPauseUseStop(boolean enable) {
    }

    /**
     * The config is ignored without being passed to CheckNpeV2, unlike setVolumeGain and similar
     * setters.
     */
    @Override
    public final void executeCommand(ExecuteCommandConfig executeCommandConfig) {
    }

    @Override
    public final boolean forceDrawOnceWhenSwitchSurface(boolean force) {
        // Reports false whatever force is.
        return false;
    }

    @Override
    public final Surface getActualPlayerSurface() {
        // This and the other Surface and SurfaceControl getters here return null, since
        // setSurfaceDisplay, setDisplay and setSurfaceControl store nothing.
        return null;
    }

    @Override
    public final long getAudioLostFocusTime() {
        // Lost-focus time is 0, getHasAudioFocus is false and ignoreLossAudioFocus is a no-op.
        return 0L;
    }

    @Override
    public final int getAutoResolutionState() {
        // setAutoResolutionState discards its value, so this stays 0.
        return 0;
    }

    /**
     * Snapshot requests yield no image: this overload returns null and the callback overloads
     * below never invoke their callback.
     */
    @Override
    public final Bitmap getBitmap() {
        return null;
    }

    /**
     * rect and callback go to CheckNpeV2.throwNpe2; width and height are unused and callback is
     * never invoked.
     */
    @Override
    public final void getBitmap(int width, int height, Rect rect, Function1<? super Bitmap, Unit> callback) {
        CheckNpeV2.throwNpe2(rect, callback, 0, 0);
    }

    @Override
    public final void getBitmap(Function1<? super Bitmap, Unit> callback) {
        CheckNpeV2.throwNpe1(callback, 0);
    }

    /**
     * Null rather than a pair, so callers must null-check before reading either half.
     */
    @Override
    public final Pair<Bitmap, Integer> getBitmapV2() {
        return null;
    }

    @Override
    public final boolean getBufferFull() {
        return false;
    }

    /**
     * A fresh zero-length array, never null.
     */
    @Override
    public final String[] getComposerNodePaths() {
        return new String[0];
    }

    /**
     * Empty, not null, unlike several other string getters here such as getPlayerState and
     * getRoomIdString.
     */
    @Override
    public final String getCurrentResolution() {
        return "";
    }

    /**
     * Null for any type.
     */
    @Override
    public final String getEffectTrackData(int type) {
        return null;
    }

    @Override
    public final boolean getEnableBackgroundStop() {
        return false;
    }

    @Override
    public final IExtraRenderView getExtraRenderView() {
        return null;
    }

    @Override
    public final JSONObject getFirstFrameBlockInfo() {
        return null;
    }

    @Override
    public final int getGyroStatusInitial() {
        return 0;
    }

    @Override
    public final boolean getHasAudioFocus() {
        return false;
    }

    /**
     * No first frame is ever reported, matching getHasFirstFrameCacheForSurfaceView and the hub's
     * first-frame stream, which starts empty.
     */
    @Override
    public final boolean getHasFirstFrame() {
        return false;
    }

    @Override
    public final boolean getHasFirstFrameCacheForSurfaceView() {
        return false;
    }

    @Override
    public final boolean getLiveLiteEnterRoomOpt() {
        return false;
    }

    @Override
    public final String getLiveManagerHashCode() {
        return null;
    }

    @Override
    public final Object getLiveMode() {
        return null;
    }

    /**
     * json is not filled in; the method returns null once CheckNpeV2.throwNpe2 returns.
     */
    @Override
    public final JSONObject getLivePlayerInfo(String key, JSONObject json) {
        CheckNpeV2.throwNpe2(key, json, 0, 0);
        return null;
    }

    @Override
    public final String getLivePlayerState() {
        return null;
    }

    /**
     * No request is remembered from stream or prePrepare, so this is always null.
     */
    @Override
    public final LiveRequest getLiveRequest() {
        return null;
    }

    @Override
    public final JSONObject getLiveStreamInfoForSlardarReport() {
        return null;
    }

    @Override
    public final long getMobileTrafficThreshold() {
        return 0L;
    }

    @Override
    public final Object getObjectOption(int key) {
        return null;
    }

    @Override
    public final int getPlayerBlurInitResult() {
        return 0;
    }

    @Override
    public final long getPlayerStartPullStreamTime() {
        return 0L;
    }

    @Override
    public final String getPlayerState() {
        return null;
    }

    /**
     * getPlayerStreamData and getPlayerStreamId give empty strings while getPullStreamData gives
     * null, so callers comparing them must handle both.
     */
    @Override
    public final String getPlayerStreamData() {
        return "";
    }

    @Override
    public final String getPlayerStreamId() {
        return "";
    }

    @Override
    public final Surface getPlayerSurface() {
        return null;
    }

    @Override
    public final String getPullStreamData() {
        return null;
    }

    /**
     * Stays false after setReleaseCalled(true), since that setter discards its argument.
     */
    @Override
    public final boolean getReleaseCalled() {
        return false;
    }

    @Override
    public final IRenderView getRenderView() {
        return null;
    }

    @Override
    public final String getRoomIdString() {
        return null;
    }

    /**
     * An empty session id on every call.
     */
    @Override
    public final String getSessionId() {
        return "";
    }

    @Override
    public final boolean getShouldDestroy() {
        return false;
    }

    @Override
    public final JSONObject getStatsLog() {
        return null;
    }

    @Override
    public final boolean getStopBarrier() {
        return false;
    }

    @Override
    public final String getStreamFormat() {
        return "";
    }

    @Override
    public final SurfaceControl getSurfaceControl() {
        return null;
    }

    @Override
    public final String getTTlivePlayerHashCode() {
        return null;
    }

    /**
     * 0 regardless of setVrFovParsed.
     */
    @Override
    public final int getVRFov() {
        return 0;
    }

    /**
     * Null, unlike getVideoSize, which returns (0, 0).
     */
    @Override
    public final Pair<Integer, Integer> getVideoSizeOnCreateRenderView() {
        return null;
    }

    @Override
    public final Surface getViewSurface() {
        return null;
    }

    @Override
    public final SurfaceTexture getViewSurfaceTexture() {
        return null;
    }

    @Override
    public final int getVoiceDB() {
        return 0;
    }

    @Override
    public final String getVrEffectContextId() {
        return "";
    }

    @Override
    public final LiveVrEffectInfo getVrEffectInfo() {
        return null;
    }

    @Override
    public final LiveVrEffectInfo getVrEffectManagerVrEffectInfoCopy() {
        return null;
    }

    @Override
    public final void gyroEnable(boolean enable) {
    }

    @Override
    public final void handleControlMessage(String message, long start, long end) {
    }

    @Override
    public final boolean hasRealPlayer() {
        return false;
    }

    /**
     * Stays empty even after updateIdentifier, which only passes its argument to
     * CheckNpeV2.throwNpe1.
     */
    @Override
    public final String identifier() {
        return "";
    }

    @Override
    public final void ignoreLossAudioFocus(boolean ignore) {
    }

    @Override
    public final void injectAppLoggerParams(String key, HashMap<String, String> params) {
        CheckNpeV2.throwNpe2(key, params, 0, 0);
    }

    /**
     * Effects are never initialised: setupWithConfig only hands its config to CheckNpeV2, and
     * isEffectUsed, isSrUsed and isSharpenUsed all read false even after setEnableSr or
     * setDsharpen.
     */
    @Override
    public final boolean isEffectInited() {
        return false;
    }

    @Override
    public final boolean isEffectUsed(int type) {
        return false;
    }

    @Override
    public final boolean isMute() {
        return false;
    }

    /**
     * False even after resume() or stream(...), consistent with the Paused state from
     * getCurrentState.
     */
    @Override
    public final boolean isPlaying() {
        return false;
    }

    @Override
    public final boolean isPrePrepare() {
        return false;
    }

    @Override
    public final boolean isRenderViewRealVisible() {
        return false;
    }

    @Override
    public final boolean isRtsStream() {
        return false;
    }

    @Override
    public final boolean isSharpenUsed() {
        return false;
    }

    @Override
    public final boolean isSrUsed() {
        return false;
    }

    /**
     * No resolution is supported: any string gets false, and switchResolution and
     * smoothSwitchResolution leave getCurrentResolution empty.
     */
    @Override
    public final boolean isSupportResolutionSwitch(String resolution) {
        CheckNpeV2.throwNpe1(resolution, 0);
        return false;
    }

    @Override
    public final boolean isTextureRender() {
        return false;
    }

    @Override
    public final boolean isVideoHorizontal() {
        return false;
    }

    @Override
    public final boolean isVrEffectPlusVersion() {
        return false;
    }

    /**
     * toggleVr, vrWatchMode and setVrDirectMode all ignore their arguments, so this stays false.
     */
    @Override
    public final boolean isVrLive() {
        return false;
    }

    @Override
    public final void logEnd() {
    }

    /**
     * No logger is provided; callers get null.
     */
    @Override
    public final IPlayerLogger logger() {
        return null;
    }

    @Override
    public final void markStart() {
    }

    @Override
    public final void mute() {
    }

    /**
     * Both mute overloads leave isMute false; this one hands reason to CheckNpeV2.throwNpe1 and
     * nothing more.
     */
    @Override
    public final void mute(String reason) {
        CheckNpeV2.throwNpe1(reason, 0);
    }

    /**
     * callback is neither stored nor invoked.
     */
    @Override
    public final void notifyEventForSharePlayer(Function1<? super LifecycleOwner, Unit> callback) {
    }

    @Override
    public final void onBackground() {
    }

    @Override
    public final void onForeground() {
    }

    @Override
    public final void onHeadPoseUpdate(float x, float y, float z, float rotationX, float rotationY, float rotationZ, float rotationW) {
    }

    @Override
    public final void onNetworkQualityChanged(int quality, String info) {
    }

    @Override
    public final void onRoomBackgroundV2() {
    }

    /**
     * motionEvent goes only to CheckNpeV2.throwNpe1; nothing else reads it.
     */
    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
        CheckNpeV2.throwNpe1(motionEvent, 0);
    }

    @Override
    public final void pause() {
    }

    /**
     * No surface is created; false comes back for any context once CheckNpeV2.throwNpe1 returns.
     */
    @Override
    public final boolean preCreateSurface(Context context) {
        CheckNpeV2.throwNpe1(context, 0);
        return false;
    }

    @Override
    public final void prePlaySwitchRes() {
    }

    /**
     * Pre-preparation never succeeds here, and isPrePrepare stays false.
     */
    @Override
    public final boolean prePrepare(LiveRequest liveRequest) {
        CheckNpeV2.throwNpe1(liveRequest, 0);
        return false;
    }

    /**
     * Nothing is preloaded for url; preloadParamBundle is only passed on to CheckNpeV2.throwNpe2.
     */
    @Override
    public final void preload(String url, PreloadParamBundle preloadParamBundle) {
        CheckNpeV2.throwNpe2(url, preloadParamBundle, 0, 0);
    }

    @Override
    public final void processClientAIParams(JSONObject params) {
    }

    @Override
    public final void recenter(boolean animated) {
    }

    /**
     * The check function is not kept and never called, so unRegisterMuteAudioCheck has nothing to
     * undo.
     */
    @Override
    public final void registerMuteAudioCheck(Function0<Pair<Integer, String>> check) {
        CheckNpeV2.throwNpe1(check, 0);
    }

    @Override
    public final <T> void registerPlayerFeature(IPlayerFeature<T> feature) {
        CheckNpeV2.throwNpe1(feature, 0);
    }

    /**
     * Both release and releaseSync report false, and getReleaseCalled stays false.
     */
    @Override
    public final boolean release() {
        return false;
    }

    @Override
    public final void releaseEffect() {
    }

    @Override
    public final boolean releaseSync() {
        return false;
    }

    @Override
    public final void removeComposerNodes(String[] nodePaths, ComposerResult composerResult) {
        CheckNpeV2.throwNpe1(composerResult, 0);
    }

    @Override
    public final void removeEventListener(ILivePlayerEventListener listener) {
        CheckNpeV2.throwNpe1(listener, 0);
    }

    @Override
    public final void removeExtraSurface(Surface surface, int index) {
    }

    @Override
    public final void removeSharePlayerController(ILivePlayerClient.ISharePlayerController controller) {
        CheckNpeV2.throwNpe1(controller, 0);
    }

    @Override
    public final void resetLastSwitchResolutionOperation() {
    }

    @Override
    public final void resetMark() {
    }

    @Override
    public final void resetSmoothDoubleRenderSurface() {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final boolean roiSrUsed(boolean flag) {
        return false;
    }

    /**
     * Neither the bundle nor the callback is used beyond CheckNpeV2.throwNpe2, so no frame is
     * saved and the callback is not invoked.
     */
    @Override
    public final void saveByteBuffer(Bundle bundle, VideoSurface.SaveFrameCallback saveFrameCallback) {
        CheckNpeV2.throwNpe2(bundle, saveFrameCallback, 0, 0);
    }

    @Override
    public final void saveFrame(Function1<? super Bitmap, Unit> callback) {
        CheckNpeV2.throwNpe1(callback, 0);
    }

    /**
     * callback, which takes a map and a bitmap, is never called; flag is unused.
     */
    @Override
    public final void saveFrameV2(boolean flag, Function2<? super Map<String, ? extends Object>, ? super Bitmap, Unit> callback) {
        CheckNpeV2.throwNpe1(callback, 0);
    }

    /**
     * Both seekBy overloads move nothing; offset is ignored.
     */
    @Override
    public final void seekBy(int offset) {
    }

    @Override
    public final void seekBy(int offset, String reason) {
        CheckNpeV2.throwNpe1(reason, 0);
    }

    @Override
    public final void sendMessage(int what, int arg1, int arg2, String message) {
    }

    @Override
    public final void setApplicationContext(Context context) {
        CheckNpeV2.throwNpe1(context, 0);
    }

    @Override
    public final void setAudioChannelExpand(AudioChannelExpandParams audioChannelExpandParams) {
        CheckNpeV2.throwNpe1(audioChannelExpandParams, 0);
    }

    /**
     * The processor is not attached, so a later unbindAudioProcessor has nothing to detach.
     */
    @Override
    public final void setAudioProcessor(AudioProcessorWrapper audioProcessorWrapper, boolean flag) {
        CheckNpeV2.throwNpe1(audioProcessorWrapper, 0);
    }

    @Override
    public final void setAudioStereo(AudioStereoParams audioStereoParams) {
        CheckNpeV2.throwNpe1(audioStereoParams, 0);
    }

    @Override
    public final void setAudioTTAP(AudioTTAPParams audioTTAPParams) {
        CheckNpeV2.throwNpe1(audioTTAPParams, 0);
    }

    @Override
    public final void setAutoResolutionState(int state) {
    }

    @Override
    public final void setComposerNodes(String[] nodePaths, String[] nodeTags, ComposerResult composerResult) {
        CheckNpeV2.throwNpe1(composerResult, 0);
    }

    /**
     * The holder is discarded; getPlayerSurface stays null.
     */
    @Override
    public final void setDisplay(SurfaceHolder surfaceHolder) {
    }

    @Override
    public final void setDropFrame(int mode, int interval, int count) {
    }

    @Override
    public final void setDsharpen(boolean enable) {
    }

    @Override
    public final void setDsr(boolean enable) {
    }

    @Override
    public final void setEnable(boolean enable, int type) {
    }

    @Override
    public final void setEnableBackgroundStop(boolean enable) {
    }

    @Override
    public final void setEnablePtsRollback(boolean enable) {
    }

    @Override
    public final void setEnableSr(boolean enable) {
    }

    @Override
    public final void setExtraSurface(Surface surface, int index) {
    }

    @Override
    public final void setFrameCallback(IFrameCallback frameCallback) {
    }

    @Override
    public final void setGyroStatusInitial(int status) {
    }

    @Override
    public final void setHasFirstFrameCacheForSurfaceView(boolean hasCache) {
    }

    @Override
    public final void setImageLayout(int layout) {
    }

    @Override
    public final void setIsPrePlay(boolean prePlay) {
    }

    @Override
    public final void setLiveLiteEnterRoomOpt(boolean enable) {
    }

    @Override
    public final void setLiveRoomState(boolean inRoom) {
    }

    /**
     * volume is dropped, so curPlayerVolume still returns 0.0f; setPlayerVolumeWithAnim behaves
     * the same.
     */
    @Override
    public final void setPlayerVolume(float volume) {
    }

    @Override
    public final void setPlayerVolumeWithAnim(float volume) {
    }

    @Override
    public final void setPreplayShow(int show) {
    }

    /**
     * The address is ignored; nothing is read from or written to it.
     */
    @Override
    public final void setProcessAudioAddr(long address) {
    }

    /**
     * Only info reaches CheckNpeV2; callback is never invoked with a result.
     */
    @Override
    public final void setPullControlMessageInfo(String info, Function1<? super Boolean, Unit> callback) {
        CheckNpeV2.throwNpe1(info, 0);
    }

    @Override
    public final void setReleaseCalled(boolean called) {
    }

    @Override
    public final void setRenderCacheStringValue(String key, String value) {
    }

    @Override
    public final void setSetSurfaceInterceptor(ISetSurfaceInterceptor surfaceInterceptor) {
    }

    @Override
    public final void setShouldDestroy(boolean shouldDestroy) {
    }

    @Override
    public final void setStopBarrier(boolean barrier) {
    }

    @Override
    public final void setSurfaceControl(SurfaceControl surfaceControl) {
    }

    @Override
    public final void setSurfaceDisplay(Surface surface) {
    }

    @Override
    public final void setUseScene(ILivePlayerScene scene) {
        CheckNpeV2.throwNpe1(scene, 0);
    }

    /**
     * pair goes only to CheckNpeV2.throwNpe1; getVideoSize keeps returning (0, 0).
     */
    @Override
    public final void setVideoSize(Pair<Integer, Integer> pair) {
        CheckNpeV2.throwNpe1(pair, 0);
    }

    @Override
    public final void setVolumeBalanceParams(VolumeBalanceParams volumeBalanceParams) {
        CheckNpeV2.throwNpe1(volumeBalanceParams, 0);
    }

    @Override
    public final void setVolumeGain(VolumeGainParams volumeGainParams) {
        CheckNpeV2.throwNpe1(volumeGainParams, 0);
    }

    @Override
    public final void setVrDirectMode(int mode) {
    }

    @Override
    public final void setVrEffectLiteMode(VideoEffectSixDofLiteModeParams videoEffectSixDofLiteModeParams) {
        CheckNpeV2.throwNpe1(videoEffectSixDofLiteModeParams, 0);
    }

    @Override
    public final void setVrFovParsed(boolean parsed) {
    }

    @Override
    public final void setupWithConfig(VideoEffectInitConfig videoEffectInitConfig) {
        CheckNpeV2.throwNpe1(videoEffectInitConfig, 0);
    }

    /**
     * Neither reason nor flag is read, and getCurrentResolution stays empty.
     */
    @Override
    public final void smoothSwitchResolution(String resolution, int reason, boolean flag) {
        CheckNpeV2.throwNpe1(resolution, 0);
    }

    @Override
    public final void stop() {
    }

    /**
     * Both stop(Context) and stopAndRelease report false and change nothing, so getCurrentState
     * still reads Paused.
     */
    @Override
    public final boolean stop(Context context) {
        return false;
    }

    @Override
    public final boolean stopAndRelease(Context context) {
        return false;
    }

    /**
     * No stream is started: liveRequest is not stored and callback is never invoked with a
     * lifecycle owner.
     */
    @Override
    public final void stream(LiveRequest liveRequest, Function1<? super LifecycleOwner, Unit> callback) {
        CheckNpeV2.throwNpe1(liveRequest, 0);
    }

    @Override
    public final boolean supportHardwareBufferOutput() {
        return false;
    }

    @Override
    public final void switchResolution(String resolution) {
        CheckNpeV2.throwNpe1(resolution, 0);
    }

    /**
     * resolution and reason reach CheckNpeV2.throwNpe2; params is not read.
     */
    @Override
    public final void switchResolution(String resolution, String reason, Map<String, String> params) {
        CheckNpeV2.throwNpe2(resolution, reason, 0, 0);
    }

    @Override
    public final void switchStreamData(String streamData) {
        CheckNpeV2.throwNpe1(streamData, 0);
    }

    /**
     * callback never runs, so no LiveRequest is handed back.
     */
    @Override
    public final void switchStreamData(String streamData, Function1<? super LiveRequest, Unit> callback) {
        CheckNpeV2.throwNpe1(streamData, 0);
    }

    /**
     * code is unused by both network-switch methods; only reason reaches CheckNpeV2.
     */
    @Override
    public final void switchToCellularNetwork(int code, String reason) {
        CheckNpeV2.throwNpe1(reason, 0);
    }

    @Override
    public final void switchToDefaultNetwork(int code, String reason) {
        CheckNpeV2.throwNpe1(reason, 0);
    }

    /**
     * wtnPlayRequest reaches CheckNpeV2; wtnPlayCallback is never called.
     */
    @Override
    public final void switchToWtnPlay(WtnPlayRequest wtnPlayRequest, WtnPlayCallback wtnPlayCallback) {
        CheckNpeV2.throwNpe1(wtnPlayRequest, 0);
    }

    @Override
    public final void toggleVr(boolean enable) {
    }

    @Override
    public final void trySetRenderViewVideoSize() {
    }

    @Override
    public final void unRegisterMuteAudioCheck(Function0<Pair<Integer, String>> check) {
        CheckNpeV2.throwNpe1(check, 0);
    }

    @Override
    public final void unbindAudioProcessor(AudioProcessorWrapper audioProcessorWrapper, boolean flag) {
        CheckNpeV2.throwNpe1(audioProcessorWrapper, 0);
    }

    @Override
    public final void unblur() {
    }

    @Override
    public final void unmute() {
    }

    @Override
    public final void unmute(String reason) {
        CheckNpeV2.throwNpe1(reason, 0);
    }

    /**
     * Does nothing for any volumes and duration; no fade runs and curPlayerVolume stays 0.0f.
     */
    @Override
    public final void unmuteWithFade(boolean fade, float fromVolume, float toVolume, int duration, String reason, boolean flag) {
    }

    /**
     * bizDomain is not stored anywhere.
     */
    @Override
    public final void updateBizDomain(String bizDomain) {
        CheckNpeV2.throwNpe1(bizDomain, 0);
    }

    @Override
    public final void updateContextPage(View view) {
        CheckNpeV2.throwNpe1(view, 0);
    }

    @Override
    public final void updateDisplayMode(DisplayMode displayMode) {
        CheckNpeV2.throwNpe1(displayMode, 0);
    }

    @Override
    public final void updateIdentifier(String identifier) {
        CheckNpeV2.throwNpe1(identifier, 0);
    }

    @Override
    public final void updatePicoInfo(JSONObject info) {
    }

    /**
     * Returns 0 once CheckNpeV2.throwNpe1 returns for rectF; enable and timestamp are unused.
     */
    @Override
    public final int updateRoiSr(boolean enable, RectF rectF, long timestamp) {
        CheckNpeV2.throwNpe1(rectF, 0);
        return 0;
    }

    @Override
    public final void updateVRBgImage(JSONObject image) {
    }

    @Override
    public final void updateVideoStreamTransmissionStateIfPossible(boolean transmitting) {
    }

    /**
     * contextId is not kept; getVrEffectContextId still returns an empty string.
     */
    @Override
    public final void updateVrEffectContextId(String contextId) {
        CheckNpeV2.throwNpe1(contextId, 0);
    }

    /**
     * Unlike applyVrEffect, the info here is not passed to CheckNpeV2, and getVrEffectInfo stays
     * null.
     */
    @Override
    public final void updateVrEffectInfo(LiveVrEffectInfo liveVrEffectInfo) {
    }

    @Override
    public final void updateVrEffectLayerStatus(List<Integer> statusList) {
    }

    /**
     * No SurfaceControl is created for any width and height; callers get null.
     */
    @Override
    public final SurfaceControl useSurfaceControl(int width, int height) {
        return null;
    }

    @Override
    public final void vrWatchMode(int mode) {
    }
}
