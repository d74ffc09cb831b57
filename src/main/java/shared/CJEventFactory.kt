package shared

import org.json.JSONObject

/**
 * A payment event's source: its scene, merchant id and app id.
 */
object CJEventFactory {
    @JvmStatic
    fun createEvent(scene: String, merchantId: String, appId: String): JSONObject = JSONObject().apply {
        put("scene", scene)
        put("merchant_id", merchantId)
        put("app_id", appId)
    }
}
