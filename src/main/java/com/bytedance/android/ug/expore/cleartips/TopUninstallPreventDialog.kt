package com.bytedance.android.ug.expore.cleartips

import X.TopUninstallDialogListener
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.ss.android.ugc.aweme.R

/**
 * The top dialog shown when the app takes much storage: it offers to clear the cache instead of
 * uninstalling. Its buttons go to the listener (clear, or close); either one closes the dialog.
 */
class TopUninstallPreventDialog : DialogFragment() {
    var listener: TopUninstallDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        return AlertDialog.Builder(context)
            .setTitle(R.string.clear_cache_tips_title)
            .setMessage(R.string.clear_cache_tips_message)
            .setPositiveButton(R.string.clear_cache_tips_clear) { _, _ -> listener?.onClear(context.applicationContext) }
            .setNegativeButton(R.string.clear_cache_tips_close) { _, _ -> listener?.onClose() }
            .create()
    }
}
