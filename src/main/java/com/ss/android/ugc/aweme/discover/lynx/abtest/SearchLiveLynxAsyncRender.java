/*
 * Holds the A/B switch for creating Lynx views asynchronously in search live results and exposes
 * it through isEnabled, which reads a lazily built Config.
 */
package com.ss.android.ugc.aweme.discover.lynx.abtest;

import Y.LiveConfigInitializer;

import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmStatic;

/**
 * 异步创建Lynx View
 */
@ABKey("search_live_lynx_async_render")
public final class SearchLiveLynxAsyncRender {

    /**
     * A new Config has enable false.
     */
    @Group(english = "", value = "配置", isDefault = true)
    public static final Config DEFAULT_CONFIG;

    static {
        DEFAULT_CONFIG = new Config();
    }

    /**
     * Built on first use only, and every later read gets the same instance.
     */
    public static final Lazy<Config> lazyConfig = LazyKt.lazy(new LiveConfigInitializer(82));

    public static final class Config implements Serializable {

        @SerializedName("enable")
        public boolean enable;

        public final boolean getEnable() {
            return this.enable;
        }
    }

    @JvmStatic
    public static final boolean isEnabled() {
        // The first call runs lazyConfig's initializer, and each later call reads the enable flag
        // of the cached Config.
        return lazyConfig.getValue().getEnable();
    }
}
