package com.ss.android.ugc.aweme.pad_api.common.custom_view

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.DialogFragment

/**
 * The pad module's custom-view service, found through ServiceManager: makes the pad form of a
 * panel's dialog (of the given style) for that fragment, or null to let the panel use its own
 * (the fallback makes it); and the theme a dialog of the given style takes (the style itself where
 * there is no pad form of it). Whether pad adaptation of UI components is on, and the adapted dialog
 * (of the given theme) that a fragment then shows.
 */
interface IPadCustomViewService {
    fun createCustomDialog(fragment: DialogFragment, context: Context, style: Int, fallback: () -> Dialog): Dialog?

    fun getPadAdaptDialogStyle(style: Int): Int

    fun isPadUIComponentAdaptOpen(): Boolean

    fun createAdaptDialog(fragment: DialogFragment, context: Context, theme: Int): Dialog
}
