/*
 * Holds the options a player client is built with, as public final fields that are set once in the
 * constructor. The full constructor copies every argument into its field. The mask constructor
 * resolves defaults from the mask and then delegates to the full constructor.
 */
package com.bytedance.android.livesdkapi.roomplayer;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * How a player client is made: the scene it plays in and its options. The mask constructor is the
 * form the Kotlin callers use: each set bit gives that parameter its default (null, false or 0).
 */
public class LivePlayerConfig {
    /**
     * These fields are public and final, so they can be read directly; getScene returns the same
     * value as the scene field.
     */
    public final ILivePlayerScene scene;
    public final String identifier;
    public final Object roomInfo;
    public final boolean preview;
    public final String enterFrom;
    public final boolean shareClient;
    public final boolean keepAlive;
    public final Object extraRenderConfig;
    public final Object logConfig;
    public final boolean mute;
    public final int priority;
    public final boolean background;

    public LivePlayerConfig(ILivePlayerScene scene, String identifier, Object roomInfo, boolean preview, String enterFrom,
            boolean shareClient, boolean keepAlive, Object extraRenderConfig, Object logConfig, boolean mute, int priority,
            boolean background) {
        this.scene = scene;
        this.identifier = identifier;
        this.roomInfo = roomInfo;
        this.preview = preview;
        this.enterFrom = enterFrom;
        this.shareClient = shareClient;
        this.keepAlive = keepAlive;
        this.extraRenderConfig = extraRenderConfig;
        this.logConfig = logConfig;
        this.mute = mute;
        this.priority = priority;
        this.background = background;
    }

    /**
     * The marker only tells this signature apart from the full one, and it is never read.
     */
    public LivePlayerConfig(ILivePlayerScene scene, String identifier, Object roomInfo, boolean preview, String enterFrom,
            boolean shareClient, boolean keepAlive, Object extraRenderConfig, Object logConfig, boolean mute, int priority,
            boolean background, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is left unused, so scene is always passed through unchanged; each later parameter
        // takes the next power of two, from 2 for identifier up to 2048 for background. For
        // example, mask 10 (2 | 8) gives a null identifier and a false preview, while every other
        // argument is kept. For the booleans, a clear bit keeps the argument and a set bit forces
        // false.
        this(scene, (mask & 2) != 0 ? null : identifier, (mask & 4) != 0 ? null : roomInfo, (mask & 8) == 0 && preview,
                (mask & 16) != 0 ? null : enterFrom, (mask & 32) == 0 && shareClient, (mask & 64) == 0 && keepAlive,
                (mask & 128) != 0 ? null : extraRenderConfig, (mask & 256) != 0 ? null : logConfig,
                (mask & 512) == 0 && mute, (mask & 1024) != 0 ? 0 : priority, (mask & 2048) == 0 && background);
    }

    public final ILivePlayerScene getScene() {
        return scene;
    }
}
