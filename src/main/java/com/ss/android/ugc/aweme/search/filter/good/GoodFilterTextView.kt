package com.ss.android.ugc.aweme.search.filter.good

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.ss.android.ugc.aweme.discover.model.commodity.select.RenderItem
import com.ss.android.ugc.aweme.search.components.filter.FilterViewModel

/**
 * A search filter tag: the entry's name in a row inside the tag's frame. A selectable tag shows its
 * entry's selection and flips it on a click, then tells its click listener.
 */
class GoodFilterTextView(
    @JvmField val root: FrameLayout,
    @JvmField val contentLayout: LinearLayout?,
    @JvmField val textView: TextView,
) {
    var selectable = false
    var clickListener: View.OnClickListener? = null
    private var bindPosition = -1

    fun setBindPosition(position: Int) {
        bindPosition = position
    }

    fun getBindPosition(): Int = bindPosition

    fun bind(item: RenderItem, viewModel: FilterViewModel) {
        textView.text = item.name
        root.isSelected = selectable && item.selected == true
        root.setOnClickListener { view ->
            if (selectable) {
                item.selected = item.selected != true
                root.isSelected = item.selected == true
            }
            clickListener?.onClick(view)
        }
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup): GoodFilterTextView {
            val context = parent.context
            val root = FrameLayout(context)
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val content = LinearLayout(context)
            content.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            val text = TextView(context)
            text.id = android.R.id.text1
            content.addView(text)
            root.addView(content)
            return GoodFilterTextView(root, content, text)
        }
    }
}
