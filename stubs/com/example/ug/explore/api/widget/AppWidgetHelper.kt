/*
 * Stand-in for the growth explore module's widget helper (outside code no registry serves): the
 * module redraws a home-screen widget on request. Here each request is kept, in order, with the
 * extras it carried; nothing is drawn.
 */
package com.example.ug.explore.api.widget

import android.content.Context
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

object AppWidgetHelper {
    /** One update request: the widget and the extras sent with it. */
    class UpdateRequest(@JvmField val key: AppWidgetKey, @JvmField val extra: Bundle?)

    private val requests = CopyOnWriteArrayList<UpdateRequest>()

    /** Asks the module to redraw the key's widgets with the extras. */
    @JvmStatic
    fun requestUpdateWidget(context: Context, key: AppWidgetKey, extra: Bundle?) {
        requests.add(UpdateRequest(key, extra))
    }

    /** Redraws the key's widgets now. */
    @JvmStatic
    fun refreshWidget(context: Context, key: AppWidgetKey, extra: Bundle?) {
        requests.add(UpdateRequest(key, extra))
    }

    /** The requests made so far, oldest first. */
    @JvmStatic
    fun requests(): List<UpdateRequest> = ArrayList(requests)
}
