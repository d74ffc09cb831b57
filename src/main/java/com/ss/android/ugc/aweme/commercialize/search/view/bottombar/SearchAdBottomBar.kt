package com.ss.android.ugc.aweme.commercialize.search.view.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The bar under a search result's ad: an icon, a title, the action text and an arrow in one row.
 * Its presenter fills the views and hears the bar's clicks.
 */
class SearchAdBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    @JvmField
    var bottomBarIcon: ImageView? = ImageView(context)
    @JvmField
    var bottomBarTitle: TextView? = TextView(context)
    @JvmField
    var bottomBarText: TextView? = TextView(context)
    @JvmField
    var bottomBarArrow: ImageView? = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(bottomBarIcon)
        addView(bottomBarTitle)
        addView(bottomBarText)
        addView(bottomBarArrow)
    }
}
