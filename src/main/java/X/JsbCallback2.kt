/*
 * Output of the payment bridge's card and security methods: code 1 with "success", or code 0 with
 * the failure message; data carries the method's answer.
 */
package X

import org.json.JSONObject

open class JsbCallback2 : JsbCallback() {
    @JvmField
    var code: Int = 0

    @JvmField
    var msg: String = ""

    @JvmField
    var data: JSONObject = JSONObject()

    fun callSuccess(data: JSONObject? = null) {
        code = 1
        msg = "success"
        data?.let { this.data = it }
        onSuccess()
    }

    fun callFail(msg: String = "", data: JSONObject? = null) {
        code = 0
        this.msg = msg
        data?.let { this.data = it }
        fail(msg)
    }
}
