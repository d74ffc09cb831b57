/*
 * Declares the detail-page preload experiment with two groups. The group marked isDefault turns
 * preloading off, while DEFAULT keeps the data-class defaults of preload on and template reload
 * not closed. getDefaultConfig returns DEFAULT, not the isDefault group. config is created lazily
 * by PreloadConfigInitializer on first access.
 */
package com.ss.android.ugc.aweme.feed.anchor.framework.exp.detailpage

import support.PreloadConfigInitializer

import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName

/**
 * 锚点详情页Hunter预加载实验
 */
@Suppress("unused")
@ABKey("feed_anchor_detail_hunter_preload_enable")
object FeedAnchorDetailHunterPreloadEnable {
    @JvmField
    @Group(value = "关闭预加载", isDefault = true)
    val GROUP_A = FeedAnchorDetailHunterPreloadConfig(enable = false)

    @JvmField
    @Group("线上对照")
    val DEFAULT = FeedAnchorDetailHunterPreloadConfig()

    data class FeedAnchorDetailHunterPreloadConfig(
        @SerializedName("enable")
        val enable: Boolean = true,
        @SerializedName("closeTemplateReload")
        val closeTemplateReload: Boolean = false
    )

    private val configLazy = lazy(PreloadConfigInitializer())

    val config by configLazy

    @JvmStatic
    fun getDefaultConfig(): FeedAnchorDetailHunterPreloadConfig = DEFAULT
}
