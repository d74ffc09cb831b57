package X

import com.bytedance.ies.ugc.aweme.dito.data.DitoPage
import com.google.gson.annotations.SerializedName

/**
 * The answer of the Dito page API: its status (0 is success) and message, and the page.
 */
class DitoDataResponse {
    @SerializedName("status_code")
    var statusCode: Int = 0

    @SerializedName("status_msg")
    var statusMsg: String? = null

    @SerializedName("data")
    var data: DitoPage? = null

    val isSuccess: Boolean
        get() = statusCode == 0
}
