package com.android.ttcjpaysdk.base.h5.cjjsb.utils

import android.view.ViewGroup

import java.util.concurrent.ConcurrentHashMap

/**
 * The floating widgets that payment pages have over them, by widget id, each with the id of the
 * container whose page made it.
 */
object CJLynxFloatingViewManager {
    class FloatingViewHolder(val containerId: String, val floatingView: FloatingView)

    @JvmField
    val floatingViewMap: MutableMap<String, FloatingViewHolder> = ConcurrentHashMap()

    /** Takes the widget off its page and forgets it. */
    @JvmStatic
    fun destroy(holder: FloatingViewHolder) {
        floatingViewMap.entries.removeAll { it.value === holder }
        (holder.floatingView.parent as? ViewGroup)?.removeView(holder.floatingView)
    }
}
