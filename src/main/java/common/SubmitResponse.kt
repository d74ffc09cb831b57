package common

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** The task-submit request's answer: status 0 is success; otherwise the message says why not. */
class SubmitResponse(
    @SerializedName("status_code") val statusCode: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: JsonElement? = null,
)
