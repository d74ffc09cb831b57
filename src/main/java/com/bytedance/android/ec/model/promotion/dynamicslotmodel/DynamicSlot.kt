/*
 * Gson model for a slot placement, holding an absolute position and a region, both null when
 * absent.
 */
package com.bytedance.android.ec.model.promotion.dynamicslotmodel

import com.bytedance.android.ec.model.live.ligo.DynamicRegion
import com.google.gson.annotations.SerializedName

data class DynamicSlot(
    @SerializedName("absolute_position")
    val absolutePosition: Int? = null,
    @SerializedName("region")
    val region: DynamicRegion? = null,
)
