package shared

import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/** Helpers for the panels that show in a light (compact) or a dark (full) style. */
object ViewHelper {

    @JvmStatic fun withLightTheme(inflater: LayoutInflater): LayoutInflater =
        inflater.cloneInContext(ContextThemeWrapper(inflater.context, android.R.style.Theme_DeviceDefault_Light_NoActionBar))

    @JvmStatic fun withDarkTheme(inflater: LayoutInflater): LayoutInflater =
        inflater.cloneInContext(ContextThemeWrapper(inflater.context, android.R.style.Theme_DeviceDefault_NoActionBar))

    /** Text on the dark style is light. */
    @JvmStatic fun styleText(view: TextView?) {
        view?.setTextColor(Color.WHITE)
    }

    /** Sets the space above and below the view. */
    @JvmStatic fun applySpacing(view: View?, top: Int, bottom: Int) {
        view?.setPadding(view.paddingLeft, top, view.paddingRight, bottom)
    }

    @JvmStatic fun inflate(layout: Int, inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): View =
        inflater.inflate(layout, parent, attach)

    @JvmStatic fun setLayoutParams(view: ImageView, params: ViewGroup.MarginLayoutParams) {
        view.layoutParams = params
    }
}
