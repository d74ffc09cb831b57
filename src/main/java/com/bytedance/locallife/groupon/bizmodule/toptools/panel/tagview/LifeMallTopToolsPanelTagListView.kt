package com.bytedance.locallife.groupon.bizmodule.toptools.panel.tagview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The row of tags of one entry of the life mall's top-tools panel, laid out side by side. */
class LifeMallTopToolsPanelTagListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }
}
