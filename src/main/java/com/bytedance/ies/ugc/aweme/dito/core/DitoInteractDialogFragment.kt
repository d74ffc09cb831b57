package com.bytedance.ies.ugc.aweme.dito.core

import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment

/**
 * A dialog that holds a Dito page; the page inside lays itself out in the dialog's window.
 */
open class DitoInteractDialogFragment : DialogFragment() {

    /** The dialog's window, or null before the dialog exists. */
    val dialogWindow: Window?
        get() = dialog?.window

    /** The page inside lays itself out in the window, so the window spans the screen. */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** The state (a [X.DitoBehaviorState]) the page inside opens its popup in. */
    var collapsedState: Int = -1
        private set

    /**
     * The page inside opens its popup in [state] (collapsed to its offset unless another state is
     * asked for); [callback] is told the state, for the page's data.
     */
    fun applyCollapsedOffset(state: Int, callback: (Int) -> Unit) {
        collapsedState = state
        callback(state)
    }
}
