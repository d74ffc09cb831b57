package shared

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

/** Calls that go through one place: an iterator over a list, and the view calls of inflating and wiring a layout. */
object CallProxies {
    @JvmStatic
    fun <T> iterator(list: List<T>): Iterator<T> = list.iterator()

    /** Inflates [layout] with [inflater] into [parent]'s layout params, attached or not. */
    @JvmStatic
    fun inflate(layout: Int, inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): View =
        inflater.inflate(layout, parent, attach)

    @JvmStatic
    fun findViewById(id: Int, view: View): View? = view.findViewById(id)

    @JvmStatic
    fun setLayoutParams(view: View, params: ViewGroup.LayoutParams?) {
        view.layoutParams = params
    }

    @JvmStatic
    fun setOnClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun getColor(resId: Int, context: Context): Int = ContextCompat.getColor(context, resId)
}
