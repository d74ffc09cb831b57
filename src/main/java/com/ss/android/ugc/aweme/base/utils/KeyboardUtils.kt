package com.ss.android.ugc.aweme.base.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** The soft keyboard: hiding it, and telling a listener when it shows or hides over a fragment's view. */
object KeyboardUtils {
    /** Told when the keyboard shows (true) or hides (false). */
    fun interface KeyboardListener {
        fun onKeyboardChanged(shown: Boolean)
    }

    private val layoutListeners = HashMap<KeyboardListener, Pair<View, ViewTreeObserver.OnGlobalLayoutListener>>()

    /**
     * Listens on the view's layout: the keyboard counts as shown when it covers more than a quarter of
     * the view's root. A listener added again replaces its earlier registration; a null view adds none.
     */
    @JvmStatic
    fun addListener(fragment: Fragment, view: View?, listener: KeyboardListener) {
        removeListener(listener)
        if (view == null || fragment.activity == null) return
        var shown = false
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val root = view.rootView
            val visible = Rect()
            root.getWindowVisibleDisplayFrame(visible)
            val nowShown = root.height - visible.bottom > root.height / 4
            if (nowShown != shown) {
                shown = nowShown
                listener.onKeyboardChanged(nowShown)
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        layoutListeners[listener] = view to layoutListener
    }

    @JvmStatic
    fun removeListener(listener: KeyboardListener) {
        layoutListeners.remove(listener)?.let { (view, layoutListener) ->
            view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
    }

    /** Hides the keyboard from the view's window; a null view does nothing. */
    @JvmStatic
    /** Shows the keyboard for the view (implicitly), focusing it. */
    fun openKeyboardImplicit(view: View?) {
        if (view == null) return
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun dismissKeyboard(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
