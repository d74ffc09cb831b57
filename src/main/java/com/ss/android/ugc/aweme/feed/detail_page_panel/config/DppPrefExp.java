/*
 * Answers feature checks from the dpp_pref_optimize_config experiment. The nested Config is loaded
 * once through a lazy loader. isEnabled is the master switch. isAnimDelayEnabled and
 * isTouchPreloadEnabled each require both that switch and their own field to equal 1. A null field
 * or any value other than 1 counts as off.
 */
package com.ss.android.ugc.aweme.feed.detail_page_panel.config;

import shared.DppPrefConfigLoader;

import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

@ABKey("dpp_pref_optimize_config")
public final class DppPrefExp {

    @Group(value = "线上", isDefault = true)
    public static final Config DEFAULT = new Config();
    /**
     * The loader runs on the first getValue; later calls reuse the same Config.
     */
    public static final Lazy configLazy = LazyKt.lazy(new DppPrefConfigLoader());

    /**
     * This is the nested DppPrefExp.Config, not the package-level one. Example: enable null gives
     * false, 1 gives true, 2 gives false.
     */
    public static boolean isEnabled() {
        Config config = (Config) configLazy.getValue();
        boolean z = false;
        Integer enable = config.getEnable();
        if (enable != null && enable.intValue() == 1) {
            z = true;
        }
        return z;
    }

    public static boolean isAnimDelayEnabled() {
        // With enable 0, this returns false whatever enable_anim_delay holds; with enable 1 and
        // enable_anim_delay 1, it returns true.
        if (isEnabled()) {
            Config config = (Config) configLazy.getValue();
            boolean z = false;
            Integer animDelay = config.getEnableAnimDelay();
            if (animDelay != null && animDelay.intValue() == 1) {
                z = true;
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTouchPreloadEnabled() {
        if (isEnabled()) {
            Config config = (Config) configLazy.getValue();
            boolean z = false;
            // This field is read from the JSON key "enable_touch_nita", not from a key that
            // matches its name.
            Integer touchPreload = config.getEnableTouchPreload();
            if (touchPreload != null && touchPreload.intValue() == 1) {
                z = true;
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    public static final class Config {
        @SerializedName("allow_event_type")
        public List<String> allowEventTypes = CollectionsKt.listOf("homepage_hot");
        @SerializedName("enable")
        public Integer enable = null;
        @SerializedName("enable_touch_nita")
        public Integer enableTouchPreload = null;
        @SerializedName("enable_anim_delay")
        public Integer enableAnimDelay = null;
        @SerializedName("enable_nest_scroll_opt")
        public Integer enableNestScrollOpt = null;
        @SerializedName("enable_preload_holder")
        public Integer enablePreloadHolder = null;

        public final Integer getEnable() {
            return this.enable;
        }

        public final Integer getEnableAnimDelay() {
            return this.enableAnimDelay;
        }

        public final Integer getEnableNestScrollOpt() {
            return this.enableNestScrollOpt;
        }

        public final Integer getEnablePreloadHolder() {
            return this.enablePreloadHolder;
        }

        public final Integer getEnableTouchPreload() {
            return this.enableTouchPreload;
        }
    }
}
