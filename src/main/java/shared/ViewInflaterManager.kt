package shared

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates a POI page's component layouts, the page hands it to its components under
 * "inflater_manager".
 */
open class ViewInflaterManager {
    /** The layout's view, not attached to [parent] (its caller adds it), or null if it can't be inflated. */
    open fun inflate(context: Context, layoutId: Int, parent: ViewGroup?): View? {
        return try {
            LayoutInflater.from(context).inflate(layoutId, parent, false)
        } catch (e: Exception) {
            null
        }
    }
}
