package com.ss.android.ugc.aweme.feed.ui.masklayer2.layout

import X.OptionInfo
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** One option of the options row: its icon over its name (or its description). */
class OptionDescItemLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val iconView = ImageView(context)
    val textView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(iconView)
        addView(textView)
    }

    /** Shows the option's icon and name; a blank name falls back to its string resource. */
    fun bindOption(info: OptionInfo) {
        if (info.iconRes != 0) iconView.setImageResource(info.iconRes)
        textView.text = info.text.ifBlank { if (info.textRes != 0) context.resources.getText(info.textRes) else "" }
    }

    /** Shows a description option the same way. */
    fun bindDescOption(info: OptionInfo) {
        bindOption(info)
    }
}
