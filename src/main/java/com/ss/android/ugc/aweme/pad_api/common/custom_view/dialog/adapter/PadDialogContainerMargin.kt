package com.ss.android.ugc.aweme.pad_api.common.custom_view.dialog.adapter

/**
 * The margins (dp) around a dialog's container when it shows on a pad: left, top, right, bottom.
 */
data class PadDialogContainerMargin(
    val left: Float = 0f,
    val top: Float = 0f,
    val right: Float = 0f,
    val bottom: Float = 0f,
)
