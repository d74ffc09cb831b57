package com.ss.android.ugc.aweme.compliance.protection.teenmode.ui.dialog.opt

import android.content.Context
import android.content.DialogInterface
import com.ss.android.ugc.aweme.R

/** The offer to turn on elder mode (the large font); the listener hears of its dismissal. */
class ElderModeDialog(context: Context, listener: DialogInterface.OnDismissListener?) : AbsOptTeenGuideDialog(context) {
    override val titleRes = R.string.elder_mode_dialog_title
    override val messageRes = R.string.elder_mode_dialog_message
    override val confirmRes = R.string.elder_mode_dialog_confirm
    override val cancelRes = R.string.elder_mode_dialog_cancel

    init {
        setOnDismissListener(listener)
    }
}
