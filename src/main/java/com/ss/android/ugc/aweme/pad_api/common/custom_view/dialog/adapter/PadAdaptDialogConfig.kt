package com.ss.android.ugc.aweme.pad_api.common.custom_view.dialog.adapter

/**
 * How a dialog adapts on a pad: the colour resource of the dialog's background (0 for none) and
 * whether its bottom is padded for the navigation bar, and the margins around its container
 * (null for none). Callers name the container margins either containerLayoutMargin or
 * padDialogContainerMargin; both are the one field.
 */
data class PadAdaptDialogConfig(
    val resId: Int = 0,
    val isAutoPaddingBottomNavBar: Boolean = false,
    val containerLayoutMargin: PadDialogContainerMargin? = null,
) {
    constructor(
        padDialogContainerMargin: PadDialogContainerMargin?,
        resId: Int = 0,
        isAutoPaddingBottomNavBar: Boolean = false,
    ) : this(resId, isAutoPaddingBottomNavBar, containerLayoutMargin = padDialogContainerMargin)

    val padDialogContainerMargin: PadDialogContainerMargin?
        get() = containerLayoutMargin
}
