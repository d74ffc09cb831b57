/*
 * Declares a player client's event hub. Each event is exposed as a MutableLiveData that the views
 * and businesses around the player observe, covering play state, surface and first-frame
 * readiness, SEI updates, stalls, resolution switches, VR state and errors. Exceptions are the one
 * event not exposed as LiveData: they are read through observeException, which ties the observer
 * to a LifecycleOwner. getResolutionRemoved is a plain boolean rather than LiveData, so a change
 * to it notifies no one.
 */
package com.bytedance.android.livesdkapi.roomplayer;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.bytedance.android.livesdkapi.model.LayoutEvent;
import com.bytedance.android.livesdkapi.model.WtnPlayEvent;
import com.bytedance.android.livesdkapi.view.IRenderView;
import com.ss.android.ugc.aweme.compat.nullable.Observer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import org.json.JSONObject;

/**
 * The player client's events, each as LiveData: play state, video size, SEI, errors ...
 */
public interface IRoomEventHub {
    MutableLiveData<Integer> getAbrSwitch();
    MutableLiveData<String> getAfterCdnDisasterToleranceStreamDataString();
    MutableLiveData<Boolean> getAllSurfaceReadyFirstFrameRender();
    /**
     * The stall events come in pairs, an Integer form here and a Long form in the matching New
     * getter, so an observer has to pick one of them.
     */
    MutableLiveData<Integer> getAudioRenderStall();
    MutableLiveData<Long> getAudioRenderStallNew();
    MutableLiveData<Boolean> getBackgroundHandlerRunning();
    MutableLiveData<Boolean> getBackgroundStopIn4G();
    /**
     * SEI arrives in three forms: raw bytes here, a string from getSeiUpdate, and JSON from
     * getJsonObjectSeiUpdate.
     */
    MutableLiveData<ByteBuffer> getBinarySeiUpdate();
    MutableLiveData<IRenderView> getBindRenderView();
    MutableLiveData<Boolean> getClientMobileTrafficUsedExceed();
    MutableLiveData<Set<String>> getDisableResolutionList();
    MutableLiveData<Boolean> getExtraSurfaceReadyFirstFrameRender();
    MutableLiveData<Boolean> getFirstFrame();
    MutableLiveData<SeiToJsonObject> getJsonObjectSeiUpdate();
    MutableLiveData<String> getLastKeyFrameSei();
    MutableLiveData<LayoutEvent> getLayoutEvent();
    MutableLiveData<Boolean> getLiveEnd();
    MutableLiveData<Boolean> getMainSurfaceReadyFirstFrameRender();
    /**
     * The pair carries an Integer first and a String second.
     */
    MutableLiveData<Pair<Integer, String>> getOnNetworkQualityChanged();
    MutableLiveData<Boolean> getPlayComplete();
    MutableLiveData<JSONObject> getPlayMonitorLog();
    MutableLiveData<Boolean> getPlayPrepared();
    MutableLiveData<Boolean> getPlayResume();
    MutableLiveData<Boolean> getPlayerBlur();
    MutableLiveData<String> getPlayerMediaError();
    MutableLiveData<Boolean> getPlayerMute();
    MutableLiveData<Boolean> getPlaying();
    MutableLiveData<Boolean> getPlayingHandlerRunning();
    MutableLiveData<Long> getPtsUpdate();
    MutableLiveData<Boolean> getReleased();
    MutableLiveData<Boolean> getReset();
    MutableLiveData<Boolean> getResetSurface();
    MutableLiveData<String> getResolutionDegrade();
    MutableLiveData<Boolean> getRoomFinish();
    MutableLiveData<ILivePlayerScene> getSceneChange();
    MutableLiveData<String> getSeiUpdate();
    MutableLiveData<Integer> getSmoothSwitchResolutionError();
    MutableLiveData<Boolean> getStallEnd();
    MutableLiveData<Boolean> getStallStart();
    MutableLiveData<Boolean> getStartPullStream();
    MutableLiveData<Boolean> getStopped();
    MutableLiveData<Boolean> getSurfaceControlChange();
    MutableLiveData<Boolean> getSurfaceReady();
    MutableLiveData<Boolean> getSurfaceReadyFirstFrameRender();
    MutableLiveData<SwitchResolutionResult> getSwitchResolutionResult();
    MutableLiveData<Integer> getVideoRenderStall();
    MutableLiveData<Long> getVideoRenderStallNew();
    /**
     * The pair holds the new video size as two Integers.
     */
    MutableLiveData<Pair<Integer, Integer>> getVideoSizeChanged();
    MutableLiveData<VrBgLogData> getVrBgLogUpdateOrSend();
    MutableLiveData<String> getVrEffectEvent();
    MutableLiveData<Boolean> getVrLive();
    MutableLiveData<Boolean> getVrStreamEnable();
    MutableLiveData<List<Float>> getVrViewAngleChange();
    MutableLiveData<WtnPlayEvent> getWtnPlayEvent();
    /**
     * Despite its is- prefix, this returns a LiveData like the getters above, not a boolean.
     */
    MutableLiveData<Boolean> isSeiCropping();
    /**
     * The observer is bound to the given LifecycleOwner and receives each exception as a map of
     * string keys to string values.
     */
    void observeException(LifecycleOwner lifecycleOwner, Observer<Map<String, String>> observer);
    boolean getResolutionRemoved();
    /**
     * Takes a whole MutableLiveData rather than a value, unlike setResolutionRemoved below.
     */
    void setClientMobileTrafficUsedExceed(MutableLiveData<Boolean> mutableLiveData);
    void setResolutionRemoved(boolean removed);
}
