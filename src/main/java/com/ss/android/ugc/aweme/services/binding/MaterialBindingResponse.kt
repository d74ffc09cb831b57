/*
 * Extends BaseResponse with two nullable lists of MaterialBindingData, read from the
 * source_data_list and target_data_list JSON keys.
 */
package com.ss.android.ugc.aweme.services.binding

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.base.api.BaseResponse
import java.io.Serializable

data class MaterialBindingResponse(
    @SerializedName("source_data_list") val sourceDataList: List<MaterialBindingData>? = null,
    @SerializedName("target_data_list") val targetDataList: List<MaterialBindingData>? = null
) : BaseResponse(), Serializable
