package X

import android.graphics.Rect
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.TextView

/**
 * View helpers of the panels that show in a compact (light) or a regular (dark) style, and plain
 * view calls that the search and cube code make through it.
 */
object ViewHelper {

    /** An inflater for the compact (light) style. */
    @JvmStatic fun compactInflater(inflater: LayoutInflater): LayoutInflater = shared.ViewHelper.withLightTheme(inflater)

    /** An inflater for the regular (dark) style. */
    @JvmStatic fun regularInflater(inflater: LayoutInflater): LayoutInflater = shared.ViewHelper.withDarkTheme(inflater)

    @JvmStatic fun wrapInflater(inflater: LayoutInflater): LayoutInflater = shared.ViewHelper.withLightTheme(inflater)

    /** Text takes the primary text colour of the style it was inflated in: dark on the compact (light) one, light on the regular (dark) one. */
    @JvmStatic fun applyTextStyle(view: TextView?) {
        val attrs = view?.context?.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary)) ?: return
        attrs.getColorStateList(0)?.let { view.setTextColor(it) }
        attrs.recycle()
    }

    /** Sets the space above and below the view. */
    @JvmStatic fun applyPadding(view: View?, top: Int, bottom: Int) = shared.ViewHelper.applySpacing(view, top, bottom)

    @JvmStatic fun inflate(layout: Int, inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): View =
        inflater.inflate(layout, parent, attach)

    @JvmStatic fun findViewById(id: Int, view: View): View? = view.findViewById(id)

    @JvmStatic fun getDecorView(window: Window): View = window.decorView

    /** Fills the rect with the part of the window that the view's window shows. */
    @JvmStatic fun getVisibleRect(rect: Rect, view: View) = view.getWindowVisibleDisplayFrame(rect)

    @JvmStatic fun removeView(child: View?, parent: ViewGroup) = parent.removeView(child)

    @JvmStatic fun setLayoutParams(view: View, params: ViewGroup.LayoutParams?) {
        view.layoutParams = params
    }

    @JvmStatic fun setOnClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic fun setOnEditorActionListener(view: TextView, listener: TextView.OnEditorActionListener?) =
        view.setOnEditorActionListener(listener)

    @JvmStatic fun addTextChangedListener(view: TextView, watcher: TextWatcher) = view.addTextChangedListener(watcher)

    @JvmStatic fun setAccessibilityDelegate(view: View, delegate: View.AccessibilityDelegate?) = view.setAccessibilityDelegate(delegate)

    @JvmStatic fun addLayoutListener(observer: ViewTreeObserver, listener: ViewTreeObserver.OnGlobalLayoutListener) =
        observer.addOnGlobalLayoutListener(listener)

    @JvmStatic fun removeLayoutListener(observer: ViewTreeObserver, listener: ViewTreeObserver.OnGlobalLayoutListener) =
        observer.removeOnGlobalLayoutListener(listener)
}
