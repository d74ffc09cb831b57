/*
 * Holds two nullable tab sets, each with a default.
 */
package com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.business.relatedvideo

/**
 * triggerTabFilter defaults to "homepage_hot" and tabFilter defaults to "recommend_page".
 */
data class RelatedFeedFeatureConfig(
    val triggerTabFilter: Set<String>? = setOf("homepage_hot"),
    val tabFilter: Set<String>? = setOf("recommend_page")
)
