/*
 * Declares the cold-start back-preload experiment under its AB key. It has a default group that
 * uses a plain config, plus a lazily built config instance.
 */
package com.ss.android.ugc.aweme.experiment;

import common.ColdStartBackPreloadInitializer;

import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;
import com.google.gson.annotations.SerializedName;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@ABKey("cold_start_back_preload_ab_v3")
public final class ColdStartBackPreloadOptAB {
    @Group(isDefault = true, value = "默认配置")
    public static final ColdStartBackPreloadConfig DEFAULT = new ColdStartBackPreloadConfig();
    /**
     * NONE mode does no locking, so the lazy value may be built more than once if it is first read
     * from several threads.
     */
    public static final Lazy lazyConfig = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ColdStartBackPreloadInitializer());

    public static final class ColdStartBackPreloadConfig {
        /**
         * Field initializers supply the defaults when the JSON omits a key: delay 1000, mode 0 and
         * validDuration 1800000.
         */
        @SerializedName("delay")
        public long delay = 1000;
        @SerializedName("mode")
        public int mode;
        @SerializedName("valid_duration")
        public long validDuration = 1800000;

        public final long getDelay() {
            return this.delay;
        }

        public final int getMode() {
            return this.mode;
        }

        public final long getValidDuration() {
            return this.validDuration;
        }
    }
}
