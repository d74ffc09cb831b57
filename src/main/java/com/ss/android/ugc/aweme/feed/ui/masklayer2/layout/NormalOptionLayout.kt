package com.ss.android.ugc.aweme.feed.ui.masklayer2.layout

import X.OptionAction
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A full-width option of the options sheet: the option's item layout and the action it runs. */
class NormalOptionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var action: OptionAction? = null
    val itemLayout = OptionDescItemLayout(context)

    init {
        addView(itemLayout)
    }

    fun setBackground(resId: Int) {
        setBackgroundResource(resId)
    }
}
