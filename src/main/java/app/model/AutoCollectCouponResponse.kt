/*
 * Gson-mapped, Serializable response with a status code and message, toast text and a list of
 * string maps; every field defaults to null.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AutoCollectCouponResponse(
    @SerializedName("status_code")
    val statusCode: Int? = null,
    @SerializedName("status_msg")
    val statusMsg: String? = null,
    @SerializedName("toast")
    val toastMsg: String? = null,
    @SerializedName("log_extra")
    val logExtraList: List<Map<String, String>>? = null
) : Serializable
