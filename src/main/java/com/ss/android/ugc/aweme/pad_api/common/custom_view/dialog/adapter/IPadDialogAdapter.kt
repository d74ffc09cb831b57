package com.ss.android.ugc.aweme.pad_api.common.custom_view.dialog.adapter

/**
 * A dialog that adapts itself when it shows on a pad: it gives its adapt config, and the pad
 * operation runs on it there. The interface's own part of the operation is nothing; a dialog adds
 * its own changes (padding, hidden header) after calling it.
 */
interface IPadDialogAdapter {
    /** A dialog that names no config of its own adapts with the plain one. */
    fun getPadAdaptDialogConfig(): PadAdaptDialogConfig = PadAdaptDialogConfig()

    fun executePadAdaptOperation() {
    }
}
