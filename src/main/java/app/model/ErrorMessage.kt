/*
 * Wraps one error message and exposes it as a JSONObject or a single-entry map.
 */
package app.model

import org.json.JSONObject

class ErrorMessage(override var errorMsg: String?) : ErrorMessageProvider {
    override fun toJSON(): JSONObject =
        JSONObject().apply {
            put("errorMsg", errorMsg)
        }

    /**
     * The !! throws NullPointerException when errorMsg is null.
     */
    override fun convert(): Map<String, Any?> =
        hashMapOf("errorMsg" to errorMsg!!)

}
