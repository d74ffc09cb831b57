/*
 * Dialog fragment that shows its content in a SideSheetPanelDialog. onCreateDialog copies
 * fullScreen and header onto the new dialog, so both must be set before the dialog is created;
 * later changes do not reach it. Each interceptor and the close listener are left unset, and
 * lightTheme is false.
 */
package com.ss.android.ugc.aweme.projectscreen_api.widget.sidepanel

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import com.bytedance.dux.panel.header.BasicPanelHeader
import com.bytedance.dux.tools.printLog

public open class SideSheetPanelFragment : AppCompatDialogFragment() {
    var fullScreen: Boolean = false
    var header: BasicPanelHeader? = null

    val themeResId: Int = 2131886446

    /**
     * Exceptions from the base dismiss are logged and swallowed, so callers never see them.
     */
    final override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            printLog("Try exception occur ${e.message}")
        }
    }

    final override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context: Context = this.requireContext()
        val dialog = SideSheetPanelDialog(
            context,
            this.themeResId
        )
        dialog.header = this.header
        dialog.backPressedInterceptor = null
        dialog.lightTheme = false
        dialog.touchInterceptor = null
        dialog.closeClickListener = null
        dialog.cancelInterceptor = null
        dialog.fullScreen = this.fullScreen
        return dialog
    }
}
