/*
 * Holds tab filter sets and a set of log event names, each with a default.
 */
package com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.business.commerce

/**
 * Omitted tab filters default to only "homepage_hot"; either filter may still be set to null.
 */
data class CommerceFeatureConfig(
    /**
     * 打开Feature的Tab列表
     */
    val tabFilter: Set<String>? = setOf("homepage_hot"),
    /**
     * 商家直播可打开的Tab
     */
    val liveFilter: Set<String>? = setOf("homepage_hot"),
    /**
     * 商业日志映射
     */
    val commerceLogMap: Set<String> = setOf("video_play", "livesdk_live_show")
)
