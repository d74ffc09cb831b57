package com.bytedance.ies.lynx.lynx_adapter.wrapper

import com.zenlafen.tasm.TemplateData

/**
 * Stand-in for the Lynx adapter's init-data wrapper: the initial data of a Lynx card, kept as
 * TemplateData.
 */
class LynxInitDataWrapper(val templateData: TemplateData = TemplateData.empty()) {
    fun put(key: String, value: Any?) {
        templateData.put(key, value)
    }

    companion object {
        @JvmStatic
        fun fromMap(map: Map<String, Any?>?): LynxInitDataWrapper = LynxInitDataWrapper(TemplateData.fromMap(map))

        @JvmStatic
        fun fromString(json: String?): LynxInitDataWrapper = LynxInitDataWrapper(TemplateData.fromString(json))
    }
}
