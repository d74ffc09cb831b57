package com.ss.android.ugc.aweme.globalgray

import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.PopupWindow

/**
 * The optimised entry to the gray mode ({@link GlobalGrayManager}), used when the gray feature switch
 * is on: it checks the gray state once per call and skips the work when gray mode is off.
 */
object GlobalGrayManagerOp {
    @JvmStatic
    fun applyGray(view: View?) {
        if (GlobalGrayManager.isGrayEnabled) GlobalGrayManager.applyGray(view)
    }

    @JvmStatic
    fun applyGray(window: Window?) {
        if (GlobalGrayManager.isGrayEnabled) GlobalGrayManager.applyGray(window)
    }

    @JvmStatic
    fun applyGray(dialog: Dialog?) {
        if (GlobalGrayManager.isGrayEnabled) GlobalGrayManager.applyGray(dialog)
    }

    @JvmStatic
    fun onDialogShow(dialog: Dialog?) {
        if (GlobalGrayManager.isGrayEnabled) GlobalGrayManager.onDialogShow(dialog)
    }

    @JvmStatic
    fun applyGray(popupWindow: PopupWindow?) {
        applyToPopupWindow(popupWindow)
    }

    @JvmStatic
    fun applyToPopupWindow(popupWindow: PopupWindow?) {
        if (GlobalGrayManager.isGrayEnabled) GlobalGrayManager.applyToPopupWindow(popupWindow)
    }

    @JvmStatic
    fun bind(popupWindow: PopupWindow?) {
        if (GlobalGrayManager.isGrayEnabled) GlobalGrayManager.bind(popupWindow)
    }
}
