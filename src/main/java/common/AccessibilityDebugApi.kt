package common

import com.google.gson.JsonElement

/**
 * The debug accessibility label config. The app names no address for this request, so it carries
 * no HTTP annotation and the retrofit refuses it (IllegalArgumentException): the call always fails.
 */
interface AccessibilityDebugApi {
    suspend fun getAccessibilityConfigData(): AccessibilityDebugResponse
}

/** The debug config's answer: its version and the config itself. */
class AccessibilityDebugResponse {
    var data: Data? = null

    class Data {
        var version: Long? = null
        var config: Config? = null
    }

    class Config {
        var value: JsonElement? = null
    }
}
