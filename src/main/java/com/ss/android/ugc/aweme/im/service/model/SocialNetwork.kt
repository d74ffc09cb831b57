/*
 * Gson-mapped list of user IDs, read from the JSON key "users".
 */
package com.ss.android.ugc.aweme.im.service.model

import com.google.gson.annotations.SerializedName

data class SocialNetwork (
        @SerializedName("users")
        val uidList: List<String>? = null
)
