package com.ss.android.ugc.aweme.discover.commodity.holder.selects.filters.items

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The backdrop behind a headline filter tag, shown under the tag's content while its entry is selected. */
class HeadLineFilterCornerBg @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs)
