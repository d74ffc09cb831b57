@file:JvmName("JsbCallbackFail")

package X

import org.json.JSONObject

/** Fails the call with the message and the given fields as its data. */
fun JsbCallback.fail(msg: String, data: Map<String, Any?>) {
    fail(msg, JsonMapUtils.toJsonValue(data) as JSONObject)
}
