package com.bytedance.android.live.room;

/**
 * Resolves the pull-stream hosts ahead of playing; the player service may have none.
 */
public interface IDnsOptimizer {
}
