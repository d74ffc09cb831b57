/*
 * Bundles optional settings for one entry: a url, an ordered list of sequence names, a set of
 * shadow names, and name-keyed alias and filter maps.
 */
package com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.core.net

/**
 * inFilter and notInFilter reuse FilterConfig. Every field defaults to null, so callers must
 * handle absent values.
 */
data class FreeRideConfig constructor(
        val url: String? = null,
        val sequenceList: List<String>? = null,
        val shadowSequenceList: Set<String>? = null,
        val sequenceNameAlias: Map<String, SequenceNameAlias>? = null,
        val inFilter: FilterConfig? = null,
        val notInFilter: FilterConfig? = null,
        val sequenceFilter: Map<String, SequenceFilter>? = null,
        val paramsInside: List<ParamsInside>? = null
)
