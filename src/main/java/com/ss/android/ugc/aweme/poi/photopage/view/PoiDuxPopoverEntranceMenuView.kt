/*
 * Adds two settable properties to DuxPopoverMenuView, a no-op lambda and an empty list of
 * PopoverItem, plus a one-argument constructor that passes null attrs, zero style and null
 * default-style flag.
 */
package com.ss.android.ugc.aweme.poi.photopage.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bytedance.dux.popover.menu.DuxPopoverMenuView

class PoiDuxPopoverEntranceMenuView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, useDefaultStyle: Boolean?) : DuxPopoverMenuView(context, attrs, defStyleAttr, useDefaultStyle) {

    var placeholderLambda: () -> Unit = {}
    var defaultPopoverItems: ArrayList<PopoverItem> = ArrayList()

    constructor(context: Context) : this(context, null, 0, null)

    /**
     * Holds one menu entry; there are no default values, so every field must be passed, and the
     * click handler may be null.
     */
    class PopoverItem(val resId: Int, val text: CharSequence?, val tag: String?, val onClick: ((view: View) -> Unit)?, val enabled: Boolean)
}
