/*
 * Immutable, serializable settings for a promotion live list; the data class supplies value
 * equality and copy.
 */
package com.bytedance.android.ec.model.promotion

import java.io.Serializable

data class ECUIPromotionLiveListConfig(
    val shouldShowFindSimilar: Boolean,
    val similarLabel: String?,
    val similarNewDesign: Boolean,
    val addCartOpt: Int?,
): Serializable
