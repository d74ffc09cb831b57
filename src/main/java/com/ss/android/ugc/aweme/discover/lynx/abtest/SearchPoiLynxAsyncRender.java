/*
 * Holds the A/B configuration for creating Lynx views asynchronously in search POI results. It
 * pairs a Gson-mapped Config, which carries an enable flag and an optional preload cap, with a
 * default instance and a lazily built shared value.
 */
package com.ss.android.ugc.aweme.discover.lynx.abtest;

import Y.ConfigInitializer;

import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 异步创建Lynx View
 */
@ABKey("search_poi_lynx_async_render")
public final class SearchPoiLynxAsyncRender {

    /**
     * A new Config has enable false and maxPreloadCount null.
     */
    @Group(english = "", value = "配置", isDefault = true)
    public static final Config DEFAULT_CONFIG;

    static {
        DEFAULT_CONFIG = new Config();
    }

    /**
     * The initializer runs on the first getValue() call, and later reads return the same cached
     * Config.
     */
    public static final Lazy<Config> lazyConfig = LazyKt.lazy(new ConfigInitializer(247));

    public static final class Config implements Serializable {

        @SerializedName("enable")
        public boolean enable;

        public final boolean getEnable() {
            return this.enable;
        }
        //预加载最大数量
        @SerializedName("max_preload_count")
        public Integer maxPreloadCount;

        /**
         * Boxed, so it returns null rather than 0 when the JSON has no max_preload_count.
         */
        public final Integer getMaxPreloadCount() {
            return this.maxPreloadCount;
        }
    }
}
