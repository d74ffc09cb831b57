package shared

import org.json.JSONObject

/**
 * A payment bridge answer: its message and its data (absent when null).
 */
object JsbResponseBuilder {
    @JvmStatic
    fun build(msg: String, data: JSONObject?): JSONObject = JSONObject().apply {
        put("msg", msg)
        if (data != null) put("data", data)
    }
}
