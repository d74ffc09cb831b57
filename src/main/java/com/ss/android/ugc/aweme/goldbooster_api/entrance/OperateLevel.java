/*
 * Pairs a float level with a text label; the no-argument form gives level 0 and a fixed default
 * label, and toString formats both through a cached StringBuilder.
 */
package com.ss.android.ugc.aweme.goldbooster_api.entrance;

import com.bytedance.memoryx.StringBuilderCache;

import java.util.HashMap;

public final class OperateLevel {
    public static final HashMap<Integer, OperateLevel> LEVELS = new HashMap<>();
    public final float level;
    public final String label;

    @Override
    public final String toString() {
        return StringBuilderCache.release(StringBuilderCache.get().append("OperateLevel[").append(level).append(", ").append(label).append(']'));
    }

    public OperateLevel() {
        this.level = 0.0f;
        this.label = "默认UI";
    }

    public OperateLevel(int level, String label) {
        // The int widens to float, so new OperateLevel(3, "x") prints as OperateLevel[3.0, x].
        this.level = level;
        this.label = label;
    }
}
