/*
 * Builds a string map of floating-window parameters: position and margin are always stored as
 * decimal text, while ratio and horizontal-live max height are added only when non-null.
 */
package com.bytedance.android.ec.adapter.api

import java.util.HashMap

class FloatExtra {
    fun setRequestPage(requestPage: String) {

    }

    fun setEnterRoomId(roomId: Long?) {

    }

    companion object {
        fun buildExtraParams(position: Int, margin: Int, ratio: Double? = null, horizontalLiveMaxHeight: Int? = null): HashMap<String, String> {
            return HashMap<String, String>().apply {
                put("position_type", "${position}")
                put("margin", "${margin}")
                // A null ratio leaves the key out rather than storing text; for example, 0.5 is
                // stored as "0.5".
                ratio?.let {
                    put("ratio", it.toString())
                }
                horizontalLiveMaxHeight?.let {
                    put("horizontal_live_max_height", it.toString())
                }
            }
        }
    }
}
