/*
 * Declares an A/B experiment whose default control group is a Config with both switches off, empty
 * white and black type lists, and layer 0. The live value is created by ConfigInitializer only on
 * the first read of config. After that, the same instance is returned for the life of the process.
 */
package com.ss.android.ugc.aweme.feed.anchor.framework.exp

import support.ConfigInitializer

import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName

@Suppress("unused")
@ABKey("feed_anchor_container_max_width_opt")
object FeedAnchorFrameworkContainerMaxWidthOpt {
    @JvmField
    @Group("线上对照", isDefault = true)
    val DEFAULT = Config()

    data class Config(
        @SerializedName("enable")
        val enable: Boolean = false,

        @SerializedName("enable_all_type")
        val enableAllType: Boolean = false,

        @SerializedName("white_type_list")
        val whiteTypeList: Array<Int> = emptyArray(),

        @SerializedName("black_type_list")
        val blackTypeList: Array<Int> = emptyArray(),

        @SerializedName("layer")
        val layer: Int = 0
    )

    private val configLazy = lazy(ConfigInitializer())

    val config by configLazy
}
