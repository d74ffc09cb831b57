/*
 * Serializable result of an info check: whether it passed and, if not, the message to show.
 */
package app.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class InfoCheckResponse(
    // 检查结果
    @SerializedName("check_pass") val checkResult: Boolean = false,
    // 不通过的提醒文案
    @SerializedName("check_unpass_msg") val failureMsg: String? = null
) : Serializable
