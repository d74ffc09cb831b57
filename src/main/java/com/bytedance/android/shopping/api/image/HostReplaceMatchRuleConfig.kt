/*
 * Gson-mapped rule with four optional string fields; each field defaults to null, so a missing
 * JSON key leaves it null.
 */
package com.bytedance.android.shopping.api.image

import com.google.gson.annotations.SerializedName

data class HostReplaceMatchRuleConfig(
    @SerializedName("bucket_name") val bucketName: String? = null,
    @SerializedName("biz_tag") val bizTag: String? = null,
    @SerializedName("scene_tag") val sceneTag: String? = null,
    @SerializedName("contains") val contains: String? = null
)
