package com.bytedance.locallife.groupon.performance.preload;

import com.zenlafen.tasm.ThreadStrategyForRendering;

/** The Lynx embedded page preload: how a preload item's priority picks the render thread strategy. */
public final class LynxEmbeddedPreloadTask {
    public static final LynxEmbeddedPreloadTask INSTANCE = new LynxEmbeddedPreloadTask();

    private LynxEmbeddedPreloadTask() {
    }

    /** The strategy whose Lynx id is the priority; with no priority or an unknown one, all on the UI thread. */
    public ThreadStrategyForRendering toRenderStrategy(Integer priority) {
        if (priority != null) {
            for (ThreadStrategyForRendering strategy : ThreadStrategyForRendering.values()) {
                if (strategy.id() == priority) {
                    return strategy;
                }
            }
        }
        return ThreadStrategyForRendering.ALL_ON_UI;
    }
}
