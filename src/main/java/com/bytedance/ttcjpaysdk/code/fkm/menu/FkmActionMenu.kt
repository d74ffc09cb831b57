/*
 * Holds the close-event report helper and the serialized shape of a menu item.
 */
package com.bytedance.ttcjpaysdk.code.fkm.menu

import X.EventReporter
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

object FkmActionMenu {
    const val defaultResult = 0

    fun sendCloseEvent(params: MutableMap<String, Any>?, isSuccess: Boolean) {
        // A null map is replaced by a new empty one, while a passed map is changed in place and
        // its result key is overwritten.
        val resultMap = params ?: mutableMapOf()
        resultMap["result"] = if (isSuccess) 1 else 0
        EventReporter.report("close_fkm", resultMap)
    }

    data class MenuItem(@SerializedName("button_id") var buttonId: String?,
                        @SerializedName("biz_params") val bizParams: JsonObject?)
}
