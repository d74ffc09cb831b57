package com.ss.android.ugc.aweme.newdetail.component.feed.ugc

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageSwitcher
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A rating's digg or bury button: an icon, a label and (when [setShowCount] is on) the count, in
 * the format [setCountFormat] gives.
 */
class PoiDiggBuryCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The icon, switched with an animation when [setUsingIconSwitcher] is on. */
    val iconSwitcher: ImageSwitcher = ImageSwitcher(context).also { switcher ->
        switcher.setFactory { ImageView(context) }
    }

    private val label = TextView(context)
    private var showCount = false
    private var usingIconSwitcher = false
    private var usingCountSwitcher = false
    private var format: (Int) -> String = { it.toString() }
    private var count = 0
    private var text: CharSequence? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(iconSwitcher)
        addView(label)
    }

    fun setText(text: CharSequence?) {
        this.text = text
        showLabel()
    }

    fun setUsingIconSwitcher(using: Boolean) {
        usingIconSwitcher = using
    }

    fun setUsingCountSwitcher(using: Boolean) {
        usingCountSwitcher = using
    }

    fun setShowCount(show: Boolean) {
        showCount = show
        showLabel()
    }

    fun setCountFormat(format: (Int) -> String) {
        this.format = format
        showLabel()
    }

    fun setIcon(drawable: Drawable?) {
        iconSwitcher.setImageDrawable(drawable)
    }

    fun setCount(count: Int) {
        this.count = count
        showLabel()
    }

    /** The label shown: the count when shown, else the text. */
    fun getLabelText(): CharSequence? = label.text

    private fun showLabel() {
        label.text = if (showCount) format(count) else text
    }
}
