@file:JvmName("JsbFail")

package X

import org.json.JSONObject

/** Answers a failure with its message and an error code in the answer's data. */
fun JsbCallback.fail(msg: String, code: Int) {
    fail(msg, JSONObject().put("code", code))
}
