/*
 * Pairs a jump URL, which can be reassigned after parsing, with an integer append-params type.
 */
package com.bytedance.android.ec.model.response.action

import com.google.gson.annotations.SerializedName

data class ECJumpAction(
        @SerializedName("append_params_type") val appendParamsType: Int = 0,
        @SerializedName("url") var jumpUrl: String? = null
)
