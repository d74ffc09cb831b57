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
        val optimizeDrawLimit: Int = -1
    ) {
        /** Whether the pager's own optimisation is on; no experiment value sets it here. */
        @Transient
        val pagerPerfOpt: Boolean = false

        /** Whether the image optimisation is on; no experiment value sets it here. */
        @Transient
        val imagePerfOpt: Boolean = false

        /** How many photos to preload ahead; no experiment value sets it here. */
        @Transient
        val preloadCount: Int = 0
    }

    /**
     * Default group, so these -1 limits apply whenever no experiment value is given.
     */
    @Group(isDefault = true, value = "线上，不优化")
    val DEFAULT = Config()

    /**
     * The initializer runs once, on first access of lazyValues.
     */
    val lazyValues = lazy(PerfOptInitializer())

    /** The same as [lazyValues], for the callers that read it as config. */
    @JvmField
    val config: Lazy<Config> = lazyValues
}
