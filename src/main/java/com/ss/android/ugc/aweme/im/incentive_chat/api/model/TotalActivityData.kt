/*
 * Uses the same three checks as PrivateActivityData, but they depend on hasMessageTabEntry rather
 * than hasActivity; enable and exit never both hold, and null code with null flag passes none.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model

import com.google.gson.annotations.SerializedName

data class TotalActivityData(
    @SerializedName("biz_err_code")
    val bizErrCode: Int? = null,  //接口发生的错误码(0: 正常, 2700001:该用户确定没有活动)
    @SerializedName("activity_key")
    val activityKey: String? = null,  //活动key
    @SerializedName("has_message_tab_entry")
    val hasMessageTabEntry: Boolean? = null,  //是否有 入口挂载在消息tab上。 true为有，false为没有
) {
    fun isActivityEnable(): Boolean {
        return bizErrCode != null && bizErrCode == 0 && hasMessageTabEntry == true
    }

    fun isActivityExit(): Boolean {
        return (bizErrCode != null && bizErrCode == 2700001) || (hasMessageTabEntry == false)
    }

    /**
     * Only an exact code match counts here; the flag is ignored.
     */
    fun isActivityNetError(): Boolean {
        return bizErrCode != null && bizErrCode == 2700099
    }
}
