package X

import org.json.JSONObject

/**
 * Answers the page's WeChat H5 payment call: code is the payment's result code (1 when WeChat came
 * back to the result page), data the whole answer; an answer with a message and no data fails.
 */
class JsbWxPayResultCallback(private val jsbCallback: JsbNetCallback) : WxPayResultCallback {
    override fun callback(result: JSONObject) {
        val data = result.optJSONObject("data")
        if (data == null) {
            jsbCallback.fail(result.optString("msg"))
            return
        }
        jsbCallback.code = data.optInt("code").toString()
        jsbCallback.data = data.toString()
        jsbCallback.onSuccess()
    }
}
