/*
 * Holds three config lists that Gson reads: egg, activity guide and pendant. On request, it builds
 * a lookup map for each list, keyed by the item's scene as a string. Each map getter checks its
 * cache field, and if the field is null it builds a LinkedHashMap from the matching list once and
 * reuses it after that. Because the caches are transient, Gson neither reads nor writes them. A
 * cache does not follow changes made to its list after it is built.
 */
package com.ss.android.ugc.aweme.feed.danmaku.model.activity;

import shared.DanmakuActivityGuideConfig;
import shared.DanmakuEggConfig;
import shared.DanmakuPendantConfig;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.feed.danmaku.model.BaseDanmakuResp;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DanmakuPlatformConfig extends BaseDanmakuResp {
    @SerializedName("egg_config_list")
    public List<DanmakuEggConfig> egg;
    /**
     * Cache filled by getEggSceneMap; transient keeps Gson from setting it, so it is null after
     * parsing.
     */
    public transient Map<String, DanmakuEggConfig> eggSceneMap;
    @SerializedName("activity_guide_config_list")
    public List<DanmakuActivityGuideConfig> guide;
    public transient Map<String, DanmakuActivityGuideConfig> guideSceneMap;
    @SerializedName("pendant_config_list")
    public List<DanmakuPendantConfig> pendant;
    public transient Map<String, DanmakuPendantConfig> pendantSceneMap;

    public final List<DanmakuEggConfig> getEgg() {
        return this.egg;
    }

    public final List<DanmakuActivityGuideConfig> getGuide() {
        return this.guide;
    }

    public final List<DanmakuPendantConfig> getPendant() {
        return this.pendant;
    }

    public final Map<String, DanmakuEggConfig> getEggSceneMap() {
        List<DanmakuEggConfig> list;
        // With a null list the cache stays null and null is returned; the build is retried on each
        // call until the list is set.
        if (this.eggSceneMap == null && (list = this.egg) != null) {
            LinkedHashMap<String, DanmakuEggConfig> map = new LinkedHashMap<>();
            for (DanmakuEggConfig item : list) {
                // Items sharing a scene overwrite earlier ones, but the key keeps its first
                // position. For example, scenes 3, 5, 3 give keys "3" and "5", and "3" maps to the
                // last item.
                map.put(String.valueOf(item.getScene()), item);
            }
            this.eggSceneMap = map;
        }
        return this.eggSceneMap;
    }

    public final Map<String, DanmakuActivityGuideConfig> getGuideSceneMap() {
        List<DanmakuActivityGuideConfig> list;
        // Same lazy build as the egg map: a null guide list returns null, and a repeated scene
        // keeps the last item.
        if (this.guideSceneMap == null && (list = this.guide) != null) {
            LinkedHashMap<String, DanmakuActivityGuideConfig> map = new LinkedHashMap<>();
            for (DanmakuActivityGuideConfig item : list) {
                map.put(String.valueOf(item.getScene()), item);
            }
            this.guideSceneMap = map;
        }
        return this.guideSceneMap;
    }

    public final Map<String, DanmakuPendantConfig> getPendantSceneMap() {
        List<DanmakuPendantConfig> list;
        // Same lazy build as the egg map: a null pendant list returns null, and a repeated scene
        // keeps the last item.
        if (this.pendantSceneMap == null && (list = this.pendant) != null) {
            LinkedHashMap<String, DanmakuPendantConfig> map = new LinkedHashMap<>();
            for (DanmakuPendantConfig item : list) {
                map.put(String.valueOf(item.getScene()), item);
            }
            this.pendantSceneMap = map;
        }
        return this.pendantSceneMap;
    }
}
