package com.ss.android.ugc.aweme.sharer.ui

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

/** An action row of the share sheet (report, save, refresh ...): its icon and label, and what it does. */
interface SheetAction {
    fun key(): String

    fun iconId(): Int

    fun labelId(): Int

    fun execute(context: Context, sharePackage: SharePackage)

    /** A thinner icon for the compact sheet; 0 uses the normal icon. */
    fun thinIconId(): Int = 0

    /** A label text that replaces the label resource; "" uses the resource. */
    fun labelText(): String = ""

    fun badge(): Boolean = false

    fun enable(): Boolean = true

    /** Whether the sheet closes when the disabled action is tapped. */
    fun dismissForDisableAction(): Boolean = false

    fun onFirstVisibleToUser(context: Context) {}

    fun onIconViewAttachedToWindow(imageView: ImageView) {}

    fun setLabel(textView: TextView) {
        val text = labelText()
        if (text.isNotEmpty()) textView.text = text else if (labelId() != 0) textView.setText(labelId())
    }
}
