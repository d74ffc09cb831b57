package common

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** The lottery path's (task_lottery) answer: its status, message and data, in the submit answer's form. */
class CoinTaskResponse(
    @SerializedName("status_code") val statusCode: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: JsonElement? = null,
)
