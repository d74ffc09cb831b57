package shared

import android.view.View
import android.view.ViewGroup

/** View and map calls of the Dito stick plug-in, made in one place. */
object ApiCallProxy {
    @JvmStatic
    fun getLocationInWindow(view: View, location: IntArray) = view.getLocationInWindow(location)

    @JvmStatic
    fun setLayoutParams(view: View, params: ViewGroup.LayoutParams?) {
        view.layoutParams = params
    }

    /** Takes [view] out of [parent]. */
    @JvmStatic
    fun removeView(view: View, parent: ViewGroup) = parent.removeView(view)

    @JvmStatic
    fun <K, V> getFromMap(map: Map<K, V>, key: K): V? = map[key]
}
