/*
 * Mutable holder for a step's result value and extra message, both null by default.
 */
package com.ss.android.ugc.aweme.port.`in`.recommend

data class RecommendFrameStepResultData(
    var resultValue: String? = null,
    var extraMsg: String? = null,
)
