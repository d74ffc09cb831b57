package X

import org.json.JSONObject

/**
 * The container's host info as the JSON text a payment page's cjpay_host_info carries ("{}" when
 * the container gives none).
 */
object CardInfoSerializer {
    @JvmStatic
    fun serializeHostInfo(hostInfo: JSONObject?): String = (hostInfo ?: JSONObject()).toString()
}
