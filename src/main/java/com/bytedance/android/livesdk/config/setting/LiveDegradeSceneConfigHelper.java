/*
 * Reads the LIVE_DEGRADE_SCENE_CONFIG setting once, when the class initializes, and getConfig
 * returns that same instance from then on. Later changes to the setting are not picked up.
 */
package com.bytedance.android.livesdk.config.setting;

import com.bytedance.android.livesdk.config.LIVE_DEGRADE_SCENE_CONFIG;

public final class LiveDegradeSceneConfigHelper {
    public static final LiveDegradeSceneConfig SHARED_CONFIG; public static final Companion Companion = new Companion(0);

    static {
        LiveDegradeSceneConfig value = LIVE_DEGRADE_SCENE_CONFIG.INSTANCE.getValue();
        // A null setting is replaced with a default-constructed config, so getConfig never returns
        // null.
        SHARED_CONFIG = value == null ? new LiveDegradeSceneConfig() : value;
    }

    public static final class Companion {
        public Companion() {
        }

        public final LiveDegradeSceneConfig getConfig() {
            return LiveDegradeSceneConfigHelper.SHARED_CONFIG;
        }

        public Companion(int marker) {
            this();
        }
    }
}
