package com.ss.android.ugc.aweme.pad_api.common.custom_view

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.DialogFragment

/**
 * The custom-view service registered for IPadCustomViewService. The app has no pad forms of its
 * dialogs, so a panel makes its own dialog and a dialog keeps the style it asks for; pad
 * adaptation of UI components is off, and an adapted dialog asked for all the same is a plain
 * dialog of the theme.
 */
class PadCustomViewServiceImpl : IPadCustomViewService {
    override fun createCustomDialog(fragment: DialogFragment, context: Context, style: Int, fallback: () -> Dialog): Dialog? = null

    override fun getPadAdaptDialogStyle(style: Int): Int = style

    override fun isPadUIComponentAdaptOpen(): Boolean = false

    override fun createAdaptDialog(fragment: DialogFragment, context: Context, theme: Int): Dialog = Dialog(context, theme)
}
