/*
 * The verify flow's environment: the monitor context that its reports carry (the merchant and
 * the trade being verified).
 */
package app.model

import org.json.JSONObject

class VerifyEnvironment private constructor() {
    private var monitorContext = JSONObject()

    fun getMonitorContext(): JSONObject = monitorContext

    fun setMonitorContext(context: JSONObject) {
        monitorContext = context
    }

    companion object {
        private val instance = VerifyEnvironment()

        @JvmStatic
        fun getInstance(): VerifyEnvironment = instance
    }
}
