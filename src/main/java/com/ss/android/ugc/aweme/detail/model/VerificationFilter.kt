/*
 * Carries an aweme id and an integer reason, mapped from JSON by Gson.
 */
package com.ss.android.ugc.aweme.detail.model

import com.google.gson.annotations.SerializedName

data class VerificationFilter(
    @SerializedName("aweme_id")
    val awemeId: String? = null,
    @SerializedName("reason")
    val reason: Int = 0
)
