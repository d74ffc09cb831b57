/*
 * Holds a token-init wait in milliseconds and a processor validity flag. The companion's config is
 * created once, on first access, with the constructor defaults of 100 and true.
 */
package com.android.ttcjpaysdk.base.settings.bean

import app.model.CJPaySettingsBean
import java.io.Serializable

class CJPayXTtTokenInitOptimize(
    var waitMs: Long = 100,
    var processorIsValid: Boolean = true
) : CJPaySettingsBean,Serializable {

    companion object {
        val config : CJPayXTtTokenInitOptimize by lazy(
            {
                CJPayXTtTokenInitOptimize().apply {
                    processorIsValid = processorIsValid
                    waitMs = waitMs
                }
            })
    }
}
