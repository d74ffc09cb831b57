/*
 * Pairs an action name with its parameter string; both are optional and stay null when the JSON
 * omits them.
 */
package com.bytedance.android.ec.model.response

import com.google.gson.annotations.SerializedName

class BizActionMeta(
    @SerializedName("action_name")
    val actionName: String? = null,

    @SerializedName("action_param")
    val actionParam: String? = null
)
