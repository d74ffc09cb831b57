package com.bytedance.android.livesdkapi.model;

/**
 * The player's frame-dropping setting; a client that drops no frames reports 0 for both values.
 */
public class DropFrameConfig {
    public final int dropFrameFps;
    public final int targetFps;

    public DropFrameConfig(int dropFrameFps, int targetFps) {
        this.dropFrameFps = dropFrameFps;
        this.targetFps = targetFps;
    }
}
