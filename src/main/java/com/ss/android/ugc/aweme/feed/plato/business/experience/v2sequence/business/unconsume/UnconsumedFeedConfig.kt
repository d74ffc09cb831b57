/*
 * Holds a sequence name, tab, feature and path sets, and per-feature sets of scenes to remove.
 */
package com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.business.unconsume

/**
 * sequenceName has no default, so every caller must pass it; the sets default to empty and the map
 * to null.
 */
data class UnconsumedFeedConfig(
    /**
     * 打开Feature的SequenceName
     */
    val sequenceName: String?,
    /**
     * 打开Feature的Tab列表
     */
    val tab: Set<String>? = emptySet(),

    val featureList: Set<String>? = emptySet(),

    val pathStr: Set<String>? = emptySet(),

    val removeSceneByFeature: Map<String, Set<String>>? = null,
)
