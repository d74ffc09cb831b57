/*
 * Holds a default position constant and a mutable item record with a position, an id and two
 * status values.
 */
package com.ss.android.ugc.aweme.common.utils

class RecyclerViewVisibilityObserver {
    companion object {

        const val DEFAULT_POSITION = 0
    }

    data class Item(
        var pos: Int = -1,
        val id: Any? = null,
        var status: Int = 0,
        var newStatus: Int = 0
    )
}
