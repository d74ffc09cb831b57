/*
 * Declares the cursor window size experiment. Its default group, labelled "default", is a null
 * Config, and a lazily built instance holds the config that is actually used.
 */
package com.ss.android.ugc.aweme.experiment;

import common.CursorWindowSizeConfigInitializer;

import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

@ABKey("cursor_window_size_1")
public final class CursorWindowSizeConfig {
    @Group(english = "default", isDefault = true, value = "不优化")
    public static final Config DISABLE = null;
    /**
     * lazy without a mode is synchronized, so the initializer runs once even if several threads
     * read it first.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(new CursorWindowSizeConfigInitializer());

    public static final class Config {
        /**
         * Maps string keys to double values parsed from "data"; it is null when the key is absent.
         */
        @SerializedName("data")
        public Map<String, Double> data;

        public final Map<String, Double> getData() {
            return this.data;
        }
    }
}
