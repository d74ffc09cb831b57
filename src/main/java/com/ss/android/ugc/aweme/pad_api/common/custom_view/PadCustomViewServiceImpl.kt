package com.ss.android.ugc.aweme.pad_api.common.custom_view

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.DialogFragment

/**
 * The custom-view service registered for IPadCustomViewService. The app has no pad forms of its
 * dialogs, so a panel makes its own dialog and a dialog keeps the style it asks for.
 */
class PadCustomViewServiceImpl : IPadCustomViewService {
    override fun createCustomDialog(fragment: DialogFragment, context: Context, style: Int, fallback: () -> Dialog): Dialog? = null

    override fun getPadAdaptDialogStyle(style: Int): Int = style
}
