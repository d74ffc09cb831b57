/*
 * Holds the A/B experiment settings for trying to locate the device after a cold start. The
 * experiment key maps JSON onto a Config with two flags. The default group is a Config with both
 * flags false, and the shared instance is built lazily by ColdBootConfigInitializer.
 */
package com.ss.android.ugc.aweme.location.locate;

import common.ColdBootConfigInitializer;

import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;
import com.google.gson.annotations.SerializedName;

import kotlin.Lazy;
import kotlin.LazyKt;

@ABKey("location_try_to_locate_after_cold_boot")
public final class ColdBootLocateExperiment {

    @Group(value = "默认配置（线上）", isDefault = true)
    public static final Config defaultConfig = new Config();
    /**
     * Built once, on the first getValue() call, so reading it early in startup runs the
     * initializer at that moment.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(new ColdBootConfigInitializer());

    public static final class Config {
        @SerializedName("is_enable")
        public boolean isEnable;

        @SerializedName("need_locate_earlier")
        public boolean needLocateEarlier;

        public final boolean isEnable() {
            return isEnable;
        }

        public final boolean getNeedLocateEarlier() {
            return needLocateEarlier;
        }
    }

}
