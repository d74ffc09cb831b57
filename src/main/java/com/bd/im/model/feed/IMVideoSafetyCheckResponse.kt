/*
 * Gson-mapped reply to a video safety check, holding a status code and message, a list of per-item
 * results and log data, where each field falls back to zero or null.
 */
package com.bd.im.model.feed

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.im.LogPbBean
import java.util.ArrayList

data class IMVideoSafetyCheckResponse(
    @SerializedName("status_code") var statusCode: Int = 0,
    @SerializedName("status_msg") var statusMsg: String? = null,
    @SerializedName("result") var result: ArrayList<IMVideoSafetyCheckItem>? = null,
    @SerializedName("log_pb") var logPb: LogPbBean? = null
)
