/*
 * Stand-in for the offline package (Gecko) SDK's global settings (outside code): the resource meta
 * of the current level, whose access keys are named by prefix. No Gecko settings server is
 * reached here, so the app holds none unless set (GeckoGlobalManager.getGlobalConfigSettings()).
 */
package com.bytedance.geckox.settings.model;

import java.util.Map;

public class GlobalConfigSettings {
    private final ResourceMeta resourceMeta;

    public GlobalConfigSettings(ResourceMeta resourceMeta) {
        this.resourceMeta = resourceMeta;
    }

    /** The resource meta. */
    public ResourceMeta LIZIZ() {
        return resourceMeta;
    }

    public static class ResourceMeta {
        private final CurrentLevelConfig currentLevelConfig;

        public ResourceMeta(CurrentLevelConfig currentLevelConfig) {
            this.currentLevelConfig = currentLevelConfig;
        }

        /** The current level's config. */
        public CurrentLevelConfig LIZIZ() {
            return currentLevelConfig;
        }
    }

    public static class CurrentLevelConfig {
        private final Map<String, String> accessKeys;

        public CurrentLevelConfig(Map<String, String> accessKeys) {
            this.accessKeys = accessKeys;
        }

        /** Prefix to access key. */
        public Map<String, String> LIZLLL() {
            return accessKeys;
        }
    }
}
