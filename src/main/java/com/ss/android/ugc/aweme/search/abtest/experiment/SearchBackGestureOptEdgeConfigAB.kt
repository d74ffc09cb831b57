/*
 * Works out the pixel width of the search back-gesture edge from an experiment value that
 * ABManager reads once, on first use, with the empty DEFAULT as fallback. getEdgeWidthPx turns the
 * configured dp limit and screen-ratio limit into pixels and keeps the narrower one, unless the
 * full-screen edge flag is on, in which case the whole screen width is returned.
 */
package com.ss.android.ugc.aweme.search.abtest.experiment

import shared.ScreenFeatureFlags
import android.content.Context
import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.base.utils.ScreenUtils
import com.ss.android.ugc.tools.utils.UIUtils
import kotlin.jvm.JvmStatic

@ABKey("search_back_gesture_opt_edge_config_ab")
object SearchBackGestureOptEdgeConfigAB {
    data class EdgeConfig(
        @SerializedName("edge_dp") val edgeDp: Int? = null,
        @SerializedName("edge_screen_ratio") val edgeScreenRatio: Float? = null
    )

    @Group(isDefault = true, value = "线上对照")
    val DEFAULT = EdgeConfig()

    val EDGE_CONFIG_LAZY = lazy {
        ABManager.getInstance()
            .getValueSafely(
                true,
                "search_back_gesture_opt_edge_config_ab",
                31744,
                EdgeConfig::class.java,
                DEFAULT
            )
    }

    @JvmStatic
    fun getEdgeWidthPx(context: Context?): Int? {
        // A null context returns null, which is the same result as when neither limit is
        // configured.
        if (context == null) return null
        if (ScreenFeatureFlags.isFullScreenEdgeEnabled()) {
            return ScreenUtils.getScreenWidth2(context)
        }
        val dpValue = EDGE_CONFIG_LAZY.value.edgeDp?.let { UIUtils.dp2px(context, it) }
        // For example, 1080 px × 0.15f = 162 px, truncated by toInt; if the dp limit gives 120 px,
        // the result is 120; if only one limit is set, it is returned; if neither is set, the
        // result is null.
        val ratioValue =
            EDGE_CONFIG_LAZY.value.edgeScreenRatio?.let { (ScreenUtils.getScreenWidth2(context) * it).toInt() }
        // When both limits are configured, the narrower one wins
        return dpValue?.let { base -> ratioValue?.let { Math.min(base, it) } ?: base }
            ?: ratioValue
    }
}
