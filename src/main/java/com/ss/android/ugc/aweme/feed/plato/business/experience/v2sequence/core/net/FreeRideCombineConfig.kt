/*
 * Pairs an optional API config with optional FreeRideConfig entries keyed by string; both default
 * to null.
 */
package com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.core.net

data class FreeRideCombineConfig(
        val freeRideApiConfig: FreeRideApiConfig? = null,
        val freeRideConfigs: Map<String, FreeRideConfig>? = null

)
