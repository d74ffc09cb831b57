package common

/**
 * The released accessibility label config: where to download the labels for a label id. The app
 * names no address for this request, so it carries no HTTP annotation and the retrofit refuses it
 * (IllegalArgumentException): the call always fails.
 */
interface AccessibilityConfigApi {
    suspend fun getAccessibilityConfig(labelId: String): AccessibilityConfigResponse
}

/** The released config's answer: the labels' download url, its fallback and the label id. */
class AccessibilityConfigResponse {
    var data: Data? = null

    class Data {
        var url: String? = null
        var fallbackUrl: String? = null
        var labelId: String? = null
    }
}
