@file:JvmName("JsonMergeUtils")

package com.bytedance.ies.bullet.service.base.utils

import org.json.JSONObject

/**
 * Copies each key of [source] into [target];
 * a key [target] already has is replaced only when [overwrite] is set.
 */
fun mergeJson(target: JSONObject, overwrite: Boolean, source: JSONObject?) {
    source ?: return
    val keys = source.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        if (overwrite || !target.has(key)) {
            target.put(key, source.opt(key))
        }
    }
}
