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

    /** Shows one text per tag, in order; none for a null or empty list. */
    fun setTags(tags: List<com.bytedance.locallife.groupon.struct.bubble.model.TagDesc>?) {
        removeAllViews()
        tags?.forEach { tag -> addView(android.widget.TextView(context).also { it.text = tag.text }) }
    }
}
