/*
 * Player provider for playback speed: reads the current speed as a float and gets or replaces the
 * PlaySpeedConfig.
 */
package com.ss.android.ugc.aweme.o.oplayer.client.speed.provider.speed;

import X.PlaySpeedConfig;

import com.ss.android.ugc.aweme.o.oplayer.client.player.provider.DIPlayerProvider;

public interface DISpeedPlayProvider extends DIPlayerProvider {
    float getCurrentSpeed();

    PlaySpeedConfig getSpeedConfig();

    void setSpeedConfig(PlaySpeedConfig playSpeedConfig);
}
