/*
 * Status-only response to reporting a record as viewed, with statusCode defaulting to -1.
 */
package com.ss.android.ugc.aweme.aigc_kmp.server.model

import com.google.gson.annotations.SerializedName

data class AIReportRecordViewedResponse(
    @SerializedName("status_code") @get:JvmName("getStatusCodeImpl") val statusCode: Int = -1,
    @SerializedName("status_msg") @get:JvmName("getStatusMsgImpl") val statusMsg: String? = null,
)
