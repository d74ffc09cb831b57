package app.model

import org.json.JSONObject

/** Checks on anchors' request ids and link schemes. */
object AnchorUtils {
    /** True when the request-id JSON holds a non-empty "request_id". */
    @JvmStatic
    fun hasValidRequestId(requestId: JSONObject?): Boolean =
        !requestId?.optString("request_id").isNullOrEmpty()

    /** The app's own scheme, aweme://. */
    @JvmStatic
    fun isPrimaryScheme(scheme: String): Boolean = scheme.startsWith("aweme://")

    /** The app's numbered scheme, snssdk1128://. */
    @JvmStatic
    fun isSecondaryScheme(scheme: String): Boolean = scheme.startsWith("snssdk1128://")
}
