package com.ss.android.ugc.aweme.teen.host.lancet

import android.app.Dialog
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.teen.api.constant.DialogType
import com.ss.android.ugc.aweme.teen.host.utils.TeenDialogMonitor

/** The hook that dialogs call when they show: logs the dialog's kind and tells the teen-mode monitor. */
object DialogLancet {
    @JvmStatic
    fun onShow(dialog: Dialog, type: DialogType?) {
        ALog.i("DialogLancet", "show ${dialog.javaClass.name} type=${type ?: "other"}")
        TeenDialogMonitor.onDialogShow(dialog)
    }

    @JvmStatic
    fun onDialogShow(dialog: Dialog, type: DialogType?) = onShow(dialog, type)

    @JvmStatic
    fun reportShow(dialog: Dialog, type: DialogType?) = onShow(dialog, type)

    @JvmStatic
    fun logDialogShow(dialog: Dialog, type: DialogType?) = onShow(dialog, type)
}
