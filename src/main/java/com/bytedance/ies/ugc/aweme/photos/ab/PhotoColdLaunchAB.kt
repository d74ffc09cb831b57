/*
 * Declares the cold-launch experiment config, with counts that default to -1 and an empty cover
 * scene list.
 */
package com.bytedance.ies.ugc.aweme.photos.ab

import X.ColdLaunchConfigLazyInitializer
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName

@ABKey("PhotoColdLaunchAB")
object PhotoColdLaunchAB {
    @Group(isDefault = true, value = "线上，不优化")
    @JvmField
    val DEFAULT = ColdLaunchConfig()

    /**
     * Because this uses `by` delegation, reading configLazy returns the initializer's result,
     * computed on first access, rather than a Lazy wrapper as in C2DetailAnimationOpt.
     */
    val configLazy by lazy(ColdLaunchConfigLazyInitializer())

    data class ColdLaunchConfig(
        @SerializedName("preload_bitmap_count_for_cache")
        val preloadBitmapCntForCache: Int = -1,
        @SerializedName("preload_bitmap_count_for_net")
        val preloadBitmapCntForNet: Int = -1,
        @SerializedName("cover_opt_scene")
        val coverOptScene: List<String> = emptyList(),
        @SerializedName("preload_bitmap_bind_count")
        val preloadBitmapBindCnt: Int = -1
    ) {
    }
}
