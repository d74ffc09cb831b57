/*
 * Immutable set of an enable flag and two int discard settings, fixed at construction and exposed
 * through getters and a toString.
 */
package com.bytedance.android.livesdkapi.model;

import com.bytedance.memoryx.StringBuilderCache;

public final class SvcParams {
    public final boolean enable;
    public final int discardInterval;
    public final int discardMaxTemporalIdOffset;

    public final int getDiscardInterval() {
        return this.discardInterval;
    }

    public final int getDiscardMaxTemporalIdOffset() {
        return this.discardMaxTemporalIdOffset;
    }

    public final boolean getEnable() {
        return this.enable;
    }

    @Override
    public final String toString() {
        return StringBuilderCache.release(StringBuilderCache.get().append("SvcParams(enable=").append(this.enable).append(", discardMaxTemporalIdOffset=").append(this.discardMaxTemporalIdOffset).append(", discardInterval=").append(this.discardInterval).append(')'));
    }

    /**
     * The offset comes before the interval here even though the fields declare the interval first,
     * and both are plain int, so swapping the arguments still compiles. For example, new
     * SvcParams(true, 2, 5) prints SvcParams(enable=true, discardMaxTemporalIdOffset=2,
     * discardInterval=5).
     */
    public SvcParams(boolean enable, int discardMaxTemporalIdOffset, int discardInterval) {
        this.enable = enable;
        this.discardMaxTemporalIdOffset = discardMaxTemporalIdOffset;
        this.discardInterval = discardInterval;
    }
}
