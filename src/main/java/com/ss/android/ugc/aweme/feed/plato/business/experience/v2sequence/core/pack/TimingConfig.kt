/*
 * Pairs optional integer timing types with per-type lists of filter key strings.
 */
package com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.core.pack

data class TimingConfig(
    val timingType: List<Int>? = null,
    val timingFilterKey: Map<Int, List<String>>? = null
)
