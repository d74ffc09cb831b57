package shared

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates a POI page's component layouts, the page hands it to its components under
 * "inflater_manager". A view that was inflated ahead of time ([preInflate]) for the same layout
 * is handed out once instead of inflating it again.
 */
open class ViewInflaterManager {
    private val ready = HashMap<Int, View>()

    /** Inflates [layoutId] now, so a later [inflate] of it is ready. */
    fun preInflate(context: Context, layoutId: Int, parent: ViewGroup?) {
        ready[layoutId] = LayoutInflater.from(context).inflate(layoutId, parent, false)
    }

    /** The layout's view, not attached to [parent] (its caller adds it), or null if it can't be inflated. */
    open fun inflate(context: Context, layoutId: Int, parent: ViewGroup?): View? {
        ready.remove(layoutId)?.let { if (it.parent == null) return it }
        return try {
            LayoutInflater.from(context).inflate(layoutId, parent, false)
        } catch (e: Exception) {
            null
        }
    }
}
