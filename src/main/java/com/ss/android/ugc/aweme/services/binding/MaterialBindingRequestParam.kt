/*
 * Carries request fields that Gson writes under the SerializedName keys; unlike the other binding
 * types it is not Serializable.
 */
package com.ss.android.ugc.aweme.services.binding

import com.google.gson.annotations.SerializedName

data class MaterialBindingRequestParam(
    @SerializedName("id") val id: String? = null,
    @SerializedName("source_type") val sourceType: Int? = null,
    @SerializedName("target_type_list") val targetTypeList: List<Int>? = null,
    @SerializedName("need_source_data") val needSourceData: Boolean? = null
)
