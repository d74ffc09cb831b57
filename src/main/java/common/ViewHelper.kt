package common

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * View helpers of the panels that show in a compact (light) or a full (dark) style, and plain view
 * calls that the feed's view holders make through it.
 */
object ViewHelper {

    /** An inflater for the compact (light) style. */
    @JvmStatic fun themedInflater(inflater: LayoutInflater): LayoutInflater = shared.ViewHelper.withLightTheme(inflater)

    /** An inflater for the full (dark) style. */
    @JvmStatic fun lightInflater(inflater: LayoutInflater): LayoutInflater = shared.ViewHelper.withDarkTheme(inflater)

    /** Text on the full (dark) style is light. */
    @JvmStatic fun applyLightText(view: TextView?) = shared.ViewHelper.styleText(view)

    @JvmStatic fun inflateLayout(layout: Int, inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): View =
        inflater.inflate(layout, parent, attach)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T : View?> findView(id: Int, view: View): T = view.findViewById<View>(id) as T

    @JvmStatic fun getColor(color: Int, context: Context): Int = ContextCompat.getColor(context, color)

    @JvmStatic fun parseColor(color: String): Int = Color.parseColor(color)

    @JvmStatic fun setClickListener(view: View?, listener: View.OnClickListener?) {
        view?.setOnClickListener(listener)
    }

    @JvmStatic fun setOnClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    /** Hands the view's touches to the gesture listener. */
    @JvmStatic fun setGestureListener(view: View, listener: View.OnTouchListener?) = view.setOnTouchListener(listener)

    @JvmStatic fun applyLayoutParams(view: View, params: ViewGroup.LayoutParams?) {
        view.layoutParams = params
    }

    @JvmStatic fun updateLayoutParams(view: View, params: ViewGroup.LayoutParams?) {
        view.layoutParams = params
    }
}
