package com.bytedance.android.livesdkapi.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Parameters of the six-degrees-of-freedom lite video effect. The mask constructor is the form
 * the Kotlin callers use: each set bit gives that parameter its default (0).
 */
public class VideoEffectSixDofLiteModeParams {
    public final int mode;
    public final int level;

    public VideoEffectSixDofLiteModeParams(int mode, int level) {
        this.mode = mode;
        this.level = level;
    }

    public VideoEffectSixDofLiteModeParams(int mode, int level, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : mode, (mask & 2) != 0 ? 0 : level);
    }
}
