/*
 * Sets up buffering on the host's engine. configurePlayer copies host options into engine int
 * options and installs a buffer config callback and listener that share this helper and the player
 * config. onPrepare chooses one of three load controls: the default one when the setting is on,
 * none when both config features are off, or a LoadControlImpl built from the config and the
 * prepare map. The built instance is kept in loadControl, so later seek and reset events can
 * update its state.
 */
package com.ss.android.ugc.aweme.player.sdk.impl.util;

import X.BufferConfigCallback;
import X.BufferConfigListener;
import X.EngineHelper;
import X.LoadControlConfig;
import X.PlayerDataListener;
import X.PlayerHost;

import android.text.TextUtils;
import android.util.SparseIntArray;

import com.ss.android.ugc.aweme.player.sdk.impl.LoadControlImpl;
import com.ss.android.ugc.aweme.player.sdk.impl.MTTVideoEngine;
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;
import com.ss.android.ugc.playerkit.model.DashPlayInfo;
import com.ss.android.ugc.playerkit.model.PlayerConfig;
import com.ss.ttm.player.LoadControl;
import com.ss.ttvideoengine.TTVideoEngine;

import java.util.Map;

public final class EngineBufferHelper extends EngineHelper {
    /**
     * Assigned only at the end of onPrepare's custom path, and every other onPrepare path leaves
     * it as it was.
     */
    public LoadControlImpl loadControl;
    public PlayerDataListener dataListener;

    public EngineBufferHelper(PlayerHost playerInfo) {
        super(playerInfo);
    }

    @Override
    public final void onSeekComplete() {
        LoadControlImpl loadControl = this.loadControl;
        if (loadControl != null) {
            // Clears only the seeking flag, so hasSeek stays true after the seek ends.
            loadControl.beSeeking(false);
        }
    }

    @Override
    public final void onSeek(int i, int i2) {
        LoadControlImpl loadControl = this.loadControl;
        if (loadControl != null) {
            // Both flags are set before the engine finishes seeking, and onSeekComplete clears
            // only the second one.
            loadControl.setHasSeek(true);
            this.loadControl.beSeeking(true);
        }
    }

    @Override
    public final void configurePlayer() {
        MTTVideoEngine player = host.getPlayer();
        if (player == null) {
            return;
        }
        SparseIntArray options = host.getOptions();
        // With SparseIntArray.get, a missing key 3 sends 1000 and a missing key 4 sends 5000.
        player.setIntOption(118, options.get(3, 1000));
        player.setIntOption(202, options.get(4, 5000));
        // Always 0, whatever the host options hold.
        player.setIntOption(11, 0);
        // The one-argument get returns 0 when key 57 is absent.
        player.setIntOption(551, options.get(57));

        PlayerConfig config = host.getPlayerConfig();
        // The callback and the listener both get this helper and the same config reference, which
        // may be null.
        player.setBufferConfigCallback(new BufferConfigCallback(this, config));
        player.setBufferConfigListener(new BufferConfigListener(this, config));
    }

    @Override
    public final void onReset(boolean z) {
        LoadControlImpl loadControl = this.loadControl;
        if (loadControl != null) {
            loadControl.reset();
        }
    }

    @Override
    public final void onPrepare(Map<String, Object> map) {
        TTVideoEngine player = host.getPlayer();
        if (player != null) {
            // This setting takes precedence over the player config: DefLoadControl is installed,
            // the method returns, and loadControl is not updated.
            if (PlayerSettingCenter.isDefaultLoadControlEnabled()) {
                player.setLoadControl(new DefLoadControl());
                return;
            }
            PlayerConfig config = host.getPlayerConfig();
            if (config == null) {
                return;
            }
            // The map must be non-null. A missing is_cache key counts as false and a missing
            // duration as 0, and present values must be a Boolean and an Integer or the cast
            // throws.
            boolean isCache = map.get("is_cache") != null ? ((Boolean) map.get("is_cache")).booleanValue() : false;
            if (map.get("bitrate") != null) {
                ((Integer) map.get("bitrate")).intValue();
            }
            int duration = map.get("duration") != null ? ((Integer) map.get("duration")).intValue() : 0;
            Object obj = map.get("header_dashinfo");
            boolean abrEnabled = false;
            if (obj instanceof DashPlayInfo) {
                DashPlayInfo dashPlayInfo = (DashPlayInfo) obj;
                // The ABR flag is read only when the DASH info has a video model or a non-empty
                // vid; otherwise abrEnabled stays false.
                if (dashPlayInfo.videoModel != null || !TextUtils.isEmpty(dashPlayInfo.vid)) {
                    abrEnabled = dashPlayInfo.enableABR;
                }
            }
            // With neither feature enabled, any load control on the engine is removed.
            if (!config.enableLoadControl && !config.enableTrackSelectedBufferPolicy) {
                player.setLoadControl(null);
                return;
            }
            LoadControlImpl loadControlImpl = new LoadControlImpl();
            // Reset runs before any setters, so the configuration below starts from a reset state.
            loadControlImpl.reset();
            LoadControlConfig loadConfig = config.loadControlConfig;
            // When there is no load control config, the watermark and block-duration setters are
            // skipped and the impl keeps its own values.
            if (loadConfig != null) {
                loadControlImpl.setWaterMarkExpression(loadConfig.waterMarkExpression);
                loadControlImpl.setNetBlockIncFactor(loadConfig.netBlockIncFactor);
                loadControlImpl.setNetBlockDurationInitial(loadConfig.netBlockDurationInitial);
                loadControlImpl.setNetBlockDurationMax(loadConfig.netBlockDurationMax);
                loadControlImpl.setInteractionBlockDurationPreloaded(loadConfig.interactionBlockDurationPreloaded);
                loadControlImpl.setInteractionBlockDurationNonPreloaded(loadConfig.interactionBlockDurationNonPreloaded);
                loadControlImpl.setNetStartingBlockDurationInitial(loadConfig.netStartingBlockDurationInitial);
                loadControlImpl.setWaterLevelCache(loadConfig.waterLevelCache);
                loadControlImpl.setWaterLevelCacheSize(loadConfig.waterLevelCacheSize);
            }
            if (isCache) {
                loadControlImpl.setPreloaded();
            }
            loadControlImpl.setVideoDuration(duration);
            loadControlImpl.setPlayerInfoProvider(host);
            // For example, with a max duration of 30, a duration of 25 with ABR off turns the
            // policy on, while a duration of 40 or ABR on leaves it off; a missing duration of 0
            // always passes the length check.
            if (config.enableTrackSelectedBufferPolicy && duration <= config.trackSelectedBufferMaxDuration && !abrEnabled) {
                loadControlImpl.setEnableOnTrackSelectedBufferPolicy(true);
                loadControlImpl.setOnTrackSelectedBufferLength(config.trackSelectedBufferLength);
            }
            loadControlImpl.setVideoCodecBufferStackSize(config.videoCodecBufferStackSize);
            loadControlImpl.setAudioCodecBufferStackSize(config.audioCodecBufferStackSize);
            loadControlImpl.setAudioFilterStackSize(config.audioFilterStackSize);
            // The impl is installed on the engine before it is stored, so seek and reset callbacks
            // reach the instance the engine actually uses.
            player.setLoadControl(loadControlImpl);
            this.loadControl = loadControlImpl;
        }
    }

    /**
     * Returns 0 from every stack and track selection, and always allows playback to start,
     * whatever the buffered amount or flags.
     */
    public static class DefLoadControl extends LoadControl {
        @Override
        public int onCodecStackSelected(int i) {
            return 0;
        }

        @Override
        public int onFilterStackSelected(int i) {
            return 0;
        }

        @Override
        public int onTrackSelected(int i) {
            return 0;
        }

        @Override
        public boolean shouldStartPlayback(long j, float f, boolean z) {
            return true;
        }
    }
}
