package com.ss.android.ugc.aweme.pad_api.common.custom_view

import android.view.ViewGroup

/**
 * The pad module's custom-view helper for panels: the height a panel takes on a tablet. No
 * first-commit file gives one, so a panel fills its parent.
 */
object IPadCustomViewServiceDelegate {
    @JvmStatic
    val delegate: IPadCustomViewServiceDelegate get() = this

    fun getPanelHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}
