/*
 * A standalone tag label that draws its own selected and unselected rounded backgrounds and text
 * colors. setData fills the text and always resets the tag to unselected, and callers then switch
 * it with select or unselect. isTagSelected mirrors whichever of the two was called last.
 */
package com.ss.android.ugc.aweme.poi.photopage.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import app.model.TabInfo
import app.model.ViewUtils
import com.bytedance.bdp.bdpbase.util.UIUtils
import com.bytedance.commerce.base.drawable.drawable
import com.bytedance.dux.text.DuxTextView
import com.ss.android.ugc.aweme.R

class PoiAlbumTagItemView : DuxTextView {
    var selectedBackground: Drawable? = null
    var unSelectedBackground: Drawable? = null
    var tabInfo: TabInfo? = null
    /**
     * Changes only through select and unselect; the View's own selected state is never touched.
     */
    var isTagSelected = false

    /**
     * Passes null attributes and style 0, so padding, text style and backgrounds all come from the
     * code in the main constructor.
     */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        gravity = Gravity.CENTER
        // 10dp left and right and 5dp top and bottom; at density 2 that is 20px and 10px,
        // truncated by toInt.
        setPadding(
            UIUtils.dip2Px(context, 10f).toInt(),
            UIUtils.dip2Px(context, 5f).toInt(),
            UIUtils.dip2Px(context, 10f).toInt(),
            UIUtils.dip2Px(context, 5f).toInt()
        )
        setTextAppearance(R.style.DuxText_Body2)
        // These use a 5dp corner radius, against 22dp in PoiAlbumHorizontalTag, with the same two
        // colors.
        selectedBackground = drawable {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = UIUtils.dip2Px(context, 5f)
            colorInt(ViewUtils.getColor(R.color.black_alpha100, context))
        }
        unSelectedBackground = drawable {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = UIUtils.dip2Px(context, 5f)
            colorInt(ViewUtils.getColor(R.color.black_alpha8, context))
        }
    }

    fun select() {
        isTagSelected = true
        background = selectedBackground
        this.setTextColor(ViewUtils.getColor(R.color.white_alpha100, context))
    }

    fun unselect() {
        isTagSelected = false
        background = unSelectedBackground
        this.setTextColor(ViewUtils.getColor(R.color.black_alpha100, context))
    }

    fun setData(tabInfo: TabInfo) {
        this.tabInfo = tabInfo
        this.text = "${tabInfo.name}(${tabInfo.count})"
        // Because setData always unselects, select must be called after setData for the tag that
        // should be highlighted.
        unselect()
    }
}
