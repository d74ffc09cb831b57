/*
 * Stand-in for the older XBridge SDK (com.bytedance.ies.xbridge; outside code no registry serves): a readable map's
 * values of one type, or the default where the key is absent or holds another type.
 */
package com.bytedance.ies.xbridge

fun XReadableMap.optString(name: String, default: String = ""): String = get(name) as? String ?: default

fun XReadableMap.optInt(name: String, default: Int = 0): Int = (get(name) as? Number)?.toInt() ?: default

fun XReadableMap.optDouble(name: String, default: Double = 0.0): Double = (get(name) as? Number)?.toDouble() ?: default

fun XReadableMap.optBoolean(name: String, default: Boolean = false): Boolean = get(name) as? Boolean ?: default

fun XReadableMap.optMap(name: String, default: XReadableMap? = null): XReadableMap? = get(name) as? XReadableMap ?: default

fun XReadableMap.optArray(name: String, default: XReadableArray? = null): XReadableArray? = get(name) as? XReadableArray ?: default
