/*
 * Gson-mapped activity status with three checks; enable and exit can never both be true, and when
 * both fields are null all three return false.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model

import com.google.gson.annotations.SerializedName

data class PrivateActivityData(
    @SerializedName("biz_err_code")
    val bizErrCode: Int? = null,
    @SerializedName("has_activity")
    val hasActivity: Boolean? = null,
) {
    fun isActivityEnable(): Boolean {
        return bizErrCode != null && bizErrCode == 0 && hasActivity == true
    }

    /**
     * Either code 2700001 or an explicit false flag is enough here; a null flag alone is not.
     */
    fun isActivityExit(): Boolean {
        return (bizErrCode != null && bizErrCode == 2700001) || (hasActivity == false)
    }

    fun isActivityNetError(): Boolean {
        return bizErrCode != null && bizErrCode == 2700099
    }
}
