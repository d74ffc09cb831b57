/*
 * Gson error model reading the JSON code and msg, both nullable.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class GrouponProtocolError(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("msg")
    val message: String?
)
