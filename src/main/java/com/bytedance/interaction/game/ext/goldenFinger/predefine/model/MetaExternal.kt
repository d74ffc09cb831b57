/*
 * Copies each top-level entry of the JSON object into a string map kept next to the given config
 * and options; a null JSON leaves params empty.
 */
package com.bytedance.interaction.game.ext.goldenFinger.predefine.model

import app.model.ExternalConfig
import app.model.ExternalOptions
import org.json.JSONObject

class MetaExternal constructor(json: JSONObject?, @JvmField val config: ExternalConfig?, @JvmField val options: ExternalOptions) {
    @JvmField
    val params = HashMap<String, String>()

    init {
        json?.apply {
            keys()?.run {
                while (hasNext()) {
                    val key = this.next()
                    // optString gives non-string values, such as numbers or nested objects, in
                    // their text form.
                    val value = optString(key)
                    params[key] = value
                }
            }
        }
    }
}
