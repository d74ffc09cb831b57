/*
 * Holds three optional filters (two string sets and a key-to-values map), each null unless
 * configured.
 */
package com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.core.pack

data class SequenceFilter(
    val containFilter: Set<String>? = null,
    val valueFilter: Map<String, Set<String>>? = null,
    val containAnyFilter: Set<String>? = null
)
