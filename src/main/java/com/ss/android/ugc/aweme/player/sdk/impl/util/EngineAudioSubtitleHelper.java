/*
 * Connects an AudioProcessListener to the host's video engine and sets one integer engine option
 * during prepare. attachAudioListener wraps the listener in an engine AudioProcessor that forwards
 * each audio callback, tagged with the host's source id. The listener is attached only when it
 * accepts that source or the filter setting is off. onPrepare reads PrepareData from the prepare
 * map and sets option 371 only when that data is present and enabled.
 */
package com.ss.android.ugc.aweme.player.sdk.impl.util;

import X.AudioProcessListener;
import X.EngineHelper;
import X.MapUtils;
import X.PlayerHost;

import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;
import com.ss.android.ugc.playerkit.model.PrepareData;
import com.ss.ttm.player.AudioProcessor;
import com.ss.ttvideoengine.TTVideoEngine;

import java.nio.ByteBuffer;
import java.util.Map;

public final class EngineAudioSubtitleHelper extends EngineHelper {
    public EngineAudioSubtitleHelper(PlayerHost playerInfo) {
        super(playerInfo);
    }

    public final void attachAudioListener(final AudioProcessListener listener) {
        // Without an engine nothing happens, and any processor already on the engine stays as it
        // is.
        TTVideoEngine player = host.getPlayer();
        if (player == null) {
            return;
        }

        // The id is captured at attach time, so every later audio callback reports this id even if
        // the host moves to another source.
        final String sourceId = host.getSourceId();
        if (listener != null) {
            // If the listener declines this source, it is still attached when the filter setting
            // is disabled, because the setting check overrides the refusal.
            if (listener.shouldProcess(sourceId) || !PlayerSettingCenter.isAudioProcessorFilterEnabled()) {
                player.setAudioProcessor(new AudioProcessor() {
                    @Override // com.ss.ttm.player.AudioProcessor
                    public final void audioRelease(int i) {
                        listener.onAudioRelease();
                    }

                    @Override // com.ss.ttm.player.AudioProcessor
                    public final void audioClose() {
                        listener.onAudioClose(sourceId);
                    }

                    @Override // com.ss.ttm.player.AudioProcessor
                    public final void audioOpen(int i, int i2, int i3, int i4) {
                        listener.onAudioOpen(i, i2, i3, i4, sourceId);
                    }

                    @Override // com.ss.ttm.player.AudioProcessor
                    public final void audioProcess(ByteBuffer[] byteBufferArr, int i, long j) {
                        listener.onAudioProcess(sourceId, byteBufferArr, i, j);
                    }
                });
                return;
            }
            // When the listener is filtered out, the engine keeps whatever processor it already
            // had, rather than clearing it.
            return;
        }
        // A null listener detaches any processor from the engine.
        player.setAudioProcessor(null);
    }

    @Override
    public final void onPrepare(Map<String, Object> map) {
        // A missing entry gives null, and the method then returns without touching the engine.
        PrepareData data = (PrepareData) MapUtils.getValue("header_prepare_data", map);
        if (data == null || !data.config.isEnabled()) {
            return;
        }
        TTVideoEngine player = host.getPlayer();
        if (player != null) {
            player.setIntOption(371, 0);
        }
    }
}
