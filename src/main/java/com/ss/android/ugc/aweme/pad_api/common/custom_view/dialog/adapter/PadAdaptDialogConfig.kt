package com.ss.android.ugc.aweme.pad_api.common.custom_view.dialog.adapter

/**
 * How a dialog adapts on a pad: the colour resource of the dialog's background (0 for none) and
 * whether its bottom is padded for the navigation bar, and the margins around its container
 * (null for none). Callers name the container margins either containerLayoutMargin or
 * padDialogContainerMargin; both are the one field. Callers that name the background
 * dialogBackgroundRes give resId. adaptThresholdWidth / adaptThresholdHeight ask that the dialog
 * adapts only once the screen's width / height passes the pad threshold (false for neither).
 */
data class PadAdaptDialogConfig(
    val resId: Int = 0,
    val isAutoPaddingBottomNavBar: Boolean = false,
    val containerLayoutMargin: PadDialogContainerMargin? = null,
    val adaptThresholdWidth: Boolean = false,
    val adaptThresholdHeight: Boolean = false,
) {
    constructor(
        padDialogContainerMargin: PadDialogContainerMargin?,
        resId: Int = 0,
        isAutoPaddingBottomNavBar: Boolean = false,
        dialogBackgroundRes: Int = resId,
        adaptThresholdWidth: Boolean = false,
        adaptThresholdHeight: Boolean = false,
    ) : this(dialogBackgroundRes, isAutoPaddingBottomNavBar, padDialogContainerMargin, adaptThresholdWidth, adaptThresholdHeight)

    val padDialogContainerMargin: PadDialogContainerMargin?
        get() = containerLayoutMargin
}
