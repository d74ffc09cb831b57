/*
 * Gson model whose helpers classify a group activity response from its error code and has_activity
 * flag.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model

import com.google.gson.annotations.SerializedName

data class GroupActivityData(
    @SerializedName("biz_err_code")
    val bizErrCode: Int? = null,
    @SerializedName("has_activity")
    val hasActivity: Boolean? = null
){
    fun isActivityEnable(): Boolean = bizErrCode == 0 && (hasActivity == true)
    /**
     * Mutually exclusive with isActivityEnable; code 0 with a null flag matches none of the three
     * checks.
     */
    fun isActivityExit(): Boolean = bizErrCode == 2700001 || (hasActivity == false)
    fun isActivityNetError(): Boolean = bizErrCode == 2700099
}
