/*
 * Pairs an action name with its parameter, which stays an unparsed raw string.
 */
package com.bytedance.android.ec.model.response.action

import com.google.gson.annotations.SerializedName

data class ECBizActionData(
    @SerializedName("action_name")
    val actionName: String? = null,
    @SerializedName("action_param")
    val actionParam: String? = null
)
