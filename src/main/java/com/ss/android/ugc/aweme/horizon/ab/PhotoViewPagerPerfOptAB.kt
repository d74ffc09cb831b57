package com.ss.android.ugc.aweme.horizon.ab

import X.PerfOptInitializer

import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName

@ABKey("PhotoViewPagerPerfOptAB")
internal object PhotoViewPagerPerfOptAB {
    data class Config(
        @SerializedName("optimize_invalidated_limit")
        val optimizeInvalidatedLimit: Int = -1,
        @SerializedName("optimize_layout_limit")
        val optimizeLayoutLimit: Int = -1,
        @SerializedName("optimize_draw_limit")
        val optimizeDrawLimit: Int = -1,
        /** Whether the photo pager's and its images' optimisations are on, and how many pages are preloaded. */
        val pagerPerfOpt: Boolean = false,
        val imagePerfOpt: Boolean = false,
        val preloadCount: Int = 0
    )

    /**
     * Default group, so these -1 limits apply whenever no experiment value is given.
     */
    @Group(isDefault = true, value = "线上，不优化")
    val DEFAULT = Config()

    /**
     * The initializer runs once, on first access of lazyValues.
     */
    val lazyValues = lazy(PerfOptInitializer())

    /** The config in force, read once: the experiment's value, else the default group. */
    @JvmField
    val config: Lazy<Config> = lazyValues
}
