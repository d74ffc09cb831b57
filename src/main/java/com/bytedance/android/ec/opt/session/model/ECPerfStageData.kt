/*
 * Records one performance stage, made of a name, a timestamp string, a StageType and free-form
 * extras, and emits it as a Map or a JSONObject.
 */
package com.bytedance.android.ec.opt.session.model

import X.MapConverter

import com.bytedance.android.ec.opt.session.utils.merge

import java.util.Locale

import org.json.JSONObject

class ECPerfStageData(val stageName: String, val timestamp: String) {
    var type: StageType = StageType.NORMAL
    private val extras = mutableMapOf<String, Any>()

    /**
     * Returns the same instance for chaining; keys already present are overwritten.
     */
    fun update(map: Map<String, Any>) = apply {
        extras.putAll(map)
    }

    fun toMap(): Map<String, Any> {
        // Extras go in first, so stage, stage_type and timestamp replace extras with the same
        // names; NORMAL is written as normal.
        return linkedMapOf<String, Any>().apply {
            putAll(extras)
            put("stage", stageName)
            put("stage_type", type.name.lowercase(Locale.getDefault()))
            put("timestamp", timestamp)
        }
    }

    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.merge(MapConverter.toJson(extras))
            // Written after the merged extras, so these keys take precedence over them.
            jsonObject.putOpt("stage", stageName)
            jsonObject.putOpt("stage_type", type.name.lowercase(Locale.getDefault()))
            jsonObject.putOpt("timestamp", timestamp)
        } catch (e: Throwable) {
            // failures are ignored; the object filled so far is returned
        }
        return jsonObject
    }
}
