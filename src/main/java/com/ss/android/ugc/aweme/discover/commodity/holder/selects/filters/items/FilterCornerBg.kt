package com.ss.android.ugc.aweme.discover.commodity.holder.selects.filters.items

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The backdrop behind a search filter tag, laid out under the tag's content in the cell layout. */
class FilterCornerBg @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs)
