/*
 * Stand-in for the route monitor SDK's JSON helper (com.ss.android.ugc.route_monitor.utils): a
 * list as a JSONArray of its elements, in order.
 */
package com.ss.android.ugc.route_monitor.utils

import org.json.JSONArray

fun List<*>.toJSONArray(): JSONArray {
    val array = JSONArray()
    for (item in this) {
        array.put(item)
    }
    return array
}
