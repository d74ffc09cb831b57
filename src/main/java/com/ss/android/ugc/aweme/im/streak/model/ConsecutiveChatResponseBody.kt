/*
 * Gson model that maps the JSON key ConvNextReportTimestamp to convNextReportTimestamp, which
 * stays null when the key is absent.
 */
package com.ss.android.ugc.aweme.im.streak.model

import com.google.gson.annotations.SerializedName

data class ConsecutiveChatResponseBody(
    @SerializedName("ConvNextReportTimestamp")
    val convNextReportTimestamp: Long? = null
)
