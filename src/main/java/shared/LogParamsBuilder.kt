package shared

import org.json.JSONObject

/**
 * The common params of a payment event: app id and merchant id.
 */
object LogParamsBuilder {
    @JvmStatic
    fun buildParams(appId: String, merchantId: String): JSONObject = JSONObject().apply {
        put("app_id", appId)
        put("merchant_id", merchantId)
    }
}
