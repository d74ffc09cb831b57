/*
 * Holds the A/B setting under the key search_visual_search_preload. The setting is a Gson-mapped
 * Config with an enable flag, an optional maximum preload count and an open_lynx switch, alongside
 * a default instance and a lazily built value.
 */
package com.ss.android.ugc.aweme.search.visualsearch.experiment;

import Y.AObjectS13S0000000_10;

import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;

@ABKey("search_visual_search_preload")
public final class SearchVisualCardPreloadExperiment {

    @Group(value = "配置", isDefault = true, english = "")
    public static final Config DEFAULT_CONFIG = new Config();
    /**
     * The kotlin Lazy runs its initializer once, on first access, so reading configLazy repeatedly
     * does not rebuild the value.
     */
    public static final Lazy configLazy = LazyKt.lazy(new AObjectS13S0000000_10(380));

    public static final class Config implements Serializable {

        @SerializedName("enable")
        public boolean enable;

        @SerializedName("max_preload_count")
        public Integer maxPreloadCount = null;

        @SerializedName("open_lynx")
        public boolean openLynx = true;

        public final boolean getEnable() {
            return this.enable;
        }

        public final Integer getMaxPreloadCount() {
            return this.maxPreloadCount;
        }

        public final boolean getOpenLynx() {
            return this.openLynx;
        }
    }
}
