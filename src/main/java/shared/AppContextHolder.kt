package shared

import org.json.JSONObject

/**
 * Who a payment page pays for, from its host info (cjpay_host_info): the app id and merchant id,
 * null when absent.
 */
class AppContextHolder(val appId: String?, val merchantId: String?) {
    companion object {
        @JvmStatic
        fun getAppContext(hostInfo: JSONObject?): AppContextHolder = AppContextHolder(
            hostInfo?.optString("app_id")?.takeIf { it.isNotEmpty() },
            hostInfo?.optString("merchant_id")?.takeIf { it.isNotEmpty() }
        )
    }
}
