package com.ss.android.ugc.aweme.globalgray

import android.app.Dialog
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.Window
import android.widget.PopupWindow

/**
 * The app-wide gray (mourning-day) mode: while it is on, windows, dialogs and pop-ups are drawn
 * without colour (a zero-saturation layer paint on their root view). It is off unless switched on.
 */
object GlobalGrayManager {
    @Volatile
    @JvmStatic
    var isGrayEnabled: Boolean = false

    private val grayPaint: Paint by lazy {
        Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) }
    }

    /** Grays the view and what it draws, when gray mode is on. */
    @JvmStatic
    fun applyGray(view: View?) {
        if (!isGrayEnabled || view == null) return
        view.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint)
    }

    @JvmStatic
    fun applyGray(window: Window?) {
        if (!isGrayEnabled || window == null) return
        applyGray(window.decorView)
    }

    @JvmStatic
    fun applyGray(dialog: Dialog?) {
        applyGray(dialog?.window)
    }

    @JvmStatic
    fun onDialogShow(dialog: Dialog?) {
        applyGray(dialog)
    }

    @JvmStatic
    fun applyGray(popupWindow: PopupWindow?) {
        applyToPopupWindow(popupWindow)
    }

    @JvmStatic
    fun applyToPopupWindow(popupWindow: PopupWindow?) {
        if (!isGrayEnabled || popupWindow == null) return
        applyGray(popupWindow.contentView)
    }

    /** Binds a pop-up before it shows: its content is grayed when gray mode is on. */
    @JvmStatic
    fun bind(popupWindow: PopupWindow?) {
        applyToPopupWindow(popupWindow)
    }
}
