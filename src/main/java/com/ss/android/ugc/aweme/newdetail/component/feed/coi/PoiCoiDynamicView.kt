package com.ss.android.ugc.aweme.newdetail.component.feed.coi

import X.CoiDistanceInfo
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import com.bytedance.ies.dmt.ui.widget.DmtTextView

/**
 * One dynamic row of a place card's info block: the texts of its items side by side, one line.
 * A row without items, or with the dynamic rows switched off, is hidden.
 */
class PoiCoiDynamicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun bind(items: List<CoiDistanceInfo.DynamicItem>?, showDynamic: Boolean) {
        removeAllViews()
        val texts = items.orEmpty().mapNotNull { it.text?.takeIf(String::isNotEmpty) }
        if (!showDynamic || texts.isEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        texts.forEach { text ->
            addView(DmtTextView(context).apply {
                this.text = text
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            })
        }
    }
}
