/*
 * Declares the player contract that callers drive: lifecycle calls such as init, prepare, start,
 * pause, stop, reset and release, plus source setup through a URL string, DASH info or a data
 * bundle. Output surfaces, volume, playback rate, looping and resolution are set here, and
 * listeners and callbacks for events, errors, data, state, audio and network config are registered
 * here. The query methods report position, duration, state flags and codec details. Two nested
 * holders carry snapshot data: VideoMediaMeta wraps one string, and VideoInfo collects codec,
 * size, engine and trace details.
 */
package com.ss.android.ugc.aweme.player.sdk.api;

import X.AudioProcessListener;
import X.MetricsInfo;
import X.NetConfigListener;
import X.PlayerCallback;
import X.PlayerDataListener;
import X.PlayerErrorListener;
import X.PlayerEventListener;
import X.PlayerStateListener;
import X.StringOptionCallback;

import android.os.Bundle;
import android.view.Surface;

import com.ss.android.ugc.aweme.player.sdk.model.IResolution;
import com.ss.android.ugc.aweme.player.sdk.model.IVideoModel;
import com.ss.android.ugc.aweme.player.sdk.model.ManualResolution;
import com.ss.android.ugc.playerkit.model.DashPlayInfo;

import java.util.List;
import java.util.Map;

public interface IPlayer {
    void clearPlayer();

    void clearSurfaceState();

    <T> T execCommand(final PlayerCommand<T> playerCommand);

    Map<String, Integer> getBitrateTable();

    long getCurrentPosition();

    IResolution getCurrentResolution();

    String getDecoderName();

    long getDuration();

    float getFloatOption(final int i);

    ManualResolution getManualResolution();

    ManualResolution[] getManualResolutions();

    int getOption();

    float getPlaybackRate();

    String getPlayUrl();

    IResolution[] getResolutions();

    int getRetryCount();

    Surface getSurface();

    int[] getSupportedCodecIds();

    String getTraceId();

    String getVersion();

    VideoInfo getVideoInfo();

    VideoMediaMeta getVideoMediaMeta();

    float getVolume();

    int getWatchedDuration();

    void init();

    boolean isEnded();

    boolean isHwDecodeEnabled();

    boolean isInitialized();

    boolean isLoading();

    boolean isMute();

    boolean isPaused();

    boolean isPlaying();

    boolean isPrepared();

    boolean isRadioMode();

    boolean isStopped();

    void pause();

    void prepare();

    void release();

    void reset(final boolean b);

    void resetBuffers();

    void setAudioListener(final AudioProcessListener listener);

    void setBaseVolume(final float n);

    void setBufferSize(final int n);

    void setDashSource(final DashPlayInfo p0, final Map<String, Object> p1);

    void setDataBundle(final Bundle bundle, final boolean b);

    void setDataListener(final PlayerDataListener listener);

    void setDomain(final String p0);

    void setErrorListener(final PlayerErrorListener listener);

    void setEventListener(final PlayerEventListener listener);

    void setExtraParams(final String s, final Map<String, Object> map);

    void setLooping(final boolean p0);

    void setManualResolution(final ManualResolution p0);

    void setMute(final boolean p0);

    void setNetConfigListener(NetConfigListener listener);

    void setOption(final int n, final Bundle bundle);

    void setPlaybackRate(final float p0);

    void setPlayerCallback(final PlayerCallback callback);

    void setPlayerStateListener(final PlayerStateListener listener);

    void setRadioModeEnable(final boolean p0);

    void setRange(final int p0, final int p1);

    void setResolution(final IResolution p0);

    void setSource(String geckoPath);

    void setStringOptionCallback(final String s, final StringOptionCallback callback);

    void setSurface(final Surface p0);

    void setSurfaceList(final List<Surface> p0);

    void setVolume(final float p0, final float p1);

    void setViewSize(final int p0, final int p1);

    void start();

    void stop();

    void updateBundle(final Bundle p0);

    /**
     * Holds a single string that stays null until an implementation assigns it.
     */
    public static class VideoMediaMeta {
        public String stringVideoMediaMeta;

    }

    /**
     * All fields except fps are volatile, so a write on one thread is visible to readers on other
     * threads without locking. fps is not volatile and has no such guarantee. Each field is
     * visible on its own, not as a group, so a reader can see a new width alongside an old height.
     */
    public static class VideoInfo {
        public volatile int codecId;
        public volatile int codecName;
        public volatile int engineState;
        public long fps;
        public volatile int height;
        public volatile int hwDecErrReason;
        public volatile boolean hasSetToken;
        public volatile MetricsInfo metricsInfo;
        public volatile long playedBytesSize;
        public volatile int playerType;
        public volatile int qualityType;
        public volatile int textureRender;
        public volatile String traceId;
        public volatile IVideoModel videoModel;
        public volatile int width;
        /**
         * Starts as an empty string rather than null, unlike traceId, so callers can read it
         * without a null check until it is reassigned.
         */
        public volatile String hwCodecName = "";

    }
}
