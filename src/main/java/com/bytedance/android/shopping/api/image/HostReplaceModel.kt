/*
 * Gson-mapped holder for two optional lists of host replacement matches: general rules and signing
 * rules.
 */
package com.bytedance.android.shopping.api.image

import com.google.gson.annotations.SerializedName

data class HostReplaceModel(
    @SerializedName("rules") val rules: List<HostReplaceMatchConfig>? = null,
    //签名域名配置
    @SerializedName("sign_rules") val signRules: List<HostReplaceMatchConfig>? = null
)
