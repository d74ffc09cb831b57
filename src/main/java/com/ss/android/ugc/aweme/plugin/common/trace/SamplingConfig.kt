/*
 * Pairs a rate and an optional Expression list with an event key read as event_key.
 */
package com.ss.android.ugc.aweme.plugin.common.trace

import com.google.gson.annotations.SerializedName

data class SamplingConfig(
    @SerializedName("event_key")
    val eventKey: String? = null,
    val rate: Int,
    val expressions: List<Expression>? = null
) {
}
