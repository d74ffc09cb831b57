/*
 * Holds a user's quota as Gson reads it from snake_case JSON keys.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model

import com.google.gson.annotations.SerializedName

/**
 * 用户额度信息
 */
data class UserQuota (
    @SerializedName("user_id")
    val userId: String? = null,
    
    @SerializedName("total_quota")
    val totalQuota: Int = 0,
    
    @SerializedName("used_quota")
    val usedQuota: Int = 0,
    
    @SerializedName("last_update_time")
    val lastUpdateTime: String? = null
) {
    /**
     * True only when total exceeds used; 3 total and 3 used give 0, so false.
     */
    fun hasQuota(): Boolean = totalQuota - usedQuota > 0
}
