/*
 * Declares the A/B setting keyed AWEHangoutHistoryImageCacheConfig, whose value is a Gson-mapped
 * Config holding an enable flag and a maxSize.
 */
package com.ss.android.ugc.aweme.image.experiment

import X.DefaultCacheConfigInitializer
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName

@ABKey("AWEHangoutHistoryImageCacheConfig")
object ABHangoutHistoryCustomCache {
    data class Config(
        @SerializedName("enable")
        var enable: Boolean = true,
        @SerializedName("max_size")
        var maxSize: Int = 1
    )

    /**
     * The annotated group's value: enabled, with maxSize 1.
     */
    @Group("默认独立磁盘缓存")
    @JvmField
    val DEFAULT = Config()

    /**
     * Built on first access by the DefaultCacheConfigInitializer function object.
     */
    @JvmField
    val lazyProvider = lazy(DefaultCacheConfigInitializer())
}
