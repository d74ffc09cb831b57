package X

import org.json.JSONObject

/**
 * Waits for the answer of one WeChat H5 payment (a JsbResponseBuilder answer: msg, data.code).
 */
interface WxPayResultCallback {
    fun callback(result: JSONObject)
}
