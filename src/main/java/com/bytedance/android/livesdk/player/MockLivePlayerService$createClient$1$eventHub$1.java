/*
 * Implements the room event hub as a set of factories with no shared state: every LiveData getter
 * builds a brand-new MutableLiveData on each call, so nothing set on one returned instance is
 * visible through a later call. Three Boolean streams, getPlaying, getReleased and getStopped,
 * start at FALSE, while every other stream starts with no value. The exception observer, the
 * traffic-exceeded setter and the resolution-removed flag keep no state either, so a producer and
 * an observer that each call the same getter end up with two unrelated objects rather than one
 * shared channel.
 */
package com.bytedance.android.livesdk.player;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.android.livesdkapi.model.LayoutEvent;
import com.bytedance.android.livesdkapi.model.WtnPlayEvent;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerScene;
import com.bytedance.android.livesdkapi.roomplayer.IRoomEventHub;
import com.bytedance.android.livesdkapi.roomplayer.SeiToJsonObject;
import com.bytedance.android.livesdkapi.roomplayer.SwitchResolutionResult;
import com.bytedance.android.livesdkapi.roomplayer.VrBgLogData;
import com.bytedance.android.livesdkapi.view.IRenderView;
import com.ss.android.ugc.aweme.compat.nullable.Observer;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import org.json.JSONObject;

/**
 * Holds no fields; because every method rebuilds its result, two getEventHub() calls on the
 * client, or two calls to the same getter here, behave identically.
 */
public final class MockLivePlayerService$createClient$1$eventHub$1 implements IRoomEventHub {
    @Override
    public final MutableLiveData<Integer> getAbrSwitch() {
        // Fresh LiveData built without an initial value, so getValue() on it returns null until
        // something sets it; an observer registered here sees no value posted on any other
        // instance.
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<String> getAfterCdnDisasterToleranceStreamDataString() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Boolean> getAllSurfaceReadyFirstFrameRender() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Integer> getAudioRenderStall() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Long> getAudioRenderStallNew() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Boolean> getBackgroundHandlerRunning() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Boolean> getBackgroundStopIn4G() {
        return new MutableLiveData<>();
    }

    /**
     * The ByteBuffer stream starts empty like the others; a buffer set on this instance stays
     * reachable only through the returned object, which the hub does not keep.
     */
    @Override
    public final MutableLiveData<ByteBuffer> getBinarySeiUpdate() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<IRenderView> getBindRenderView() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Boolean> getClientMobileTrafficUsedExceed() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Set<String>> getDisableResolutionList() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Boolean> getExtraSurfaceReadyFirstFrameRender() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Boolean> getFirstFrame() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<SeiToJsonObject> getJsonObjectSeiUpdate() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<String> getLastKeyFrameSei() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<LayoutEvent> getLayoutEvent() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Boolean> getLiveEnd() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Boolean> getMainSurfaceReadyFirstFrameRender() {
        return new MutableLiveData<>();
    }

    /**
     * Pair of an Integer and a String; the fresh instance starts empty, so a reader must handle a
     * null value rather than expect a default pair.
     */
    @Override
    public final MutableLiveData<Pair<Integer, String>> getOnNetworkQualityChanged() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Boolean> getPlayComplete() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<JSONObject> getPlayMonitorLog() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Boolean> getPlayPrepared() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Boolean> getPlayResume() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Boolean> getPlayerBlur() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<String> getPlayerMediaError() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Boolean> getPlayerMute() {
        return new MutableLiveData<>();
    }

    /**
     * One of three streams seeded with FALSE. Example: getPlaying().setValue(true) followed by
     * getPlaying().getValue() yields FALSE, because the second call builds a new instance.
     */
    @Override
    public final MutableLiveData<Boolean> getPlaying() {
        return new MutableLiveData<>(Boolean.FALSE);
    }

    @Override
    public final MutableLiveData<Boolean> getPlayingHandlerRunning() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Long> getPtsUpdate() {
        return new MutableLiveData<>();
    }

    /**
     * Seeded with FALSE like getPlaying, so a release check on a freshly returned instance reads
     * false rather than null.
     */
    @Override
    public final MutableLiveData<Boolean> getReleased() {
        return new MutableLiveData<>(Boolean.FALSE);
    }

    @Override
    public final MutableLiveData<Boolean> getReset() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Boolean> getResetSurface() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<String> getResolutionDegrade() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Boolean> getRoomFinish() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<ILivePlayerScene> getSceneChange() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<String> getSeiUpdate() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Integer> getSmoothSwitchResolutionError() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Boolean> getStallEnd() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Boolean> getStallStart() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Boolean> getStartPullStream() {
        return new MutableLiveData<>();
    }

    /**
     * Also seeded with FALSE; a fresh call always reads FALSE, whatever was set on instances
     * returned earlier.
     */
    @Override
    public final MutableLiveData<Boolean> getStopped() {
        return new MutableLiveData<>(Boolean.FALSE);
    }

    @Override
    public final MutableLiveData<Boolean> getSurfaceControlChange() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Boolean> getSurfaceReady() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Boolean> getSurfaceReadyFirstFrameRender() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<SwitchResolutionResult> getSwitchResolutionResult() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Integer> getVideoRenderStall() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Long> getVideoRenderStallNew() {
        return new MutableLiveData<>();
    }

    /**
     * The client's getVideoSize returns the pair (0, 0) directly, but this stream starts with no
     * value, so a reader of it sees null rather than that pair.
     */
    @Override
    public final MutableLiveData<Pair<Integer, Integer>> getVideoSizeChanged() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<VrBgLogData> getVrBgLogUpdateOrSend() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<String> getVrEffectEvent() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Boolean> getVrLive() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Boolean> getVrStreamEnable() {
        return new MutableLiveData<>();
    }

    /**
     * List of Float values; the empty start means getValue() is null, not an empty list.
     */
    @Override
    public final MutableLiveData<List<Float>> getVrViewAngleChange() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<WtnPlayEvent> getWtnPlayEvent() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Boolean> isSeiCropping() {
        return new MutableLiveData<>();
    }

    /**
     * Hands lifecycleOwner and observer to CheckNpeV2.throwNpe2 and registers nothing, so the
     * observer is never called with any exception map.
     */
    @Override
    public final void observeException(LifecycleOwner lifecycleOwner, Observer<Map<String, String>> observer) {
        CheckNpeV2.throwNpe2(lifecycleOwner, observer, 0, 0);
    }

    /**
     * Always false; setResolutionRemoved below discards its argument, so
     * setResolutionRemoved(true) followed by this call still returns false.
     */
    @Override
    public final boolean getResolutionRemoved() {
        return false;
    }

    /**
     * Only passes the supplied LiveData to CheckNpeV2.throwNpe1; it is not stored, so
     * getClientMobileTrafficUsedExceed keeps returning new, unrelated instances.
     */
    @Override
    public final void setClientMobileTrafficUsedExceed(MutableLiveData<Boolean> mutableLiveData) {
        CheckNpeV2.throwNpe1(mutableLiveData, 0);
    }

    @Override
    public final void setResolutionRemoved(boolean removed) {
    }
}
