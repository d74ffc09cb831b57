package com.bytedance.ies.ugc.aweme.dito.core

import android.view.Window
import androidx.fragment.app.DialogFragment

/**
 * A dialog that holds a Dito page; the page inside lays itself out in the dialog's window.
 */
open class DitoInteractDialogFragment : DialogFragment() {

    /** The dialog's window, or null before the dialog exists. */
    val dialogWindow: Window?
        get() = dialog?.window
}
