/*
 * A Gson-mapped, Serializable page of credit records. Here next_cursor maps to cursor and has_next
 * to hasMore, and these drive paging.
 */
package com.ss.android.ugc.aweme.aigc_kmp.server.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AIGCCreditRecordResponse(
    @SerializedName("status_code") val statusCode: Int? = -1,
    @SerializedName("status_msg") val statusMsg: String? = null,
    @SerializedName("record_list") val recordList: List<AigcCreditRecord>? = null,
    @SerializedName("next_cursor") val cursor: String? = null,
    @SerializedName("has_next") val hasMore: Boolean? = null,
) : Serializable
