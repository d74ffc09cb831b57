package com.ss.android.ugc.aweme.search.filter.good

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.discover.commodity.holder.selects.filters.items.FilterCornerBg
import com.ss.android.ugc.aweme.discover.model.commodity.select.RenderItem
import com.ss.android.ugc.aweme.search.components.filter.FilterViewModel
import com.ss.android.ugc.aweme.search.filter.component.SimpleAdapter
import com.ss.android.ugc.aweme.search.mob.BaseSearchMobEvent
import com.ss.android.ugc.aweme.search.mob.BaseSubFilterMobEvent
import com.ss.android.ugc.aweme.search.model.SearchResultParam
import com.ss.android.ugc.aweme.search.mob.ItemMobParam
import com.ss.android.ugc.lifeservices.R

/**
 * A search filter tag: the entry's name in a row inside the tag's frame. A selectable tag shows its
 * entry's selection and flips it on a click (a single-choice tag that becomes chosen clears the other
 * entries its panel shows), then tells its click listener. Panels subclass it to
 * draw their own cells (span width, exposure, a click of their own).
 */
open class GoodFilterTextView(
    @JvmField val itemView: View,
    @JvmField val contentView: LinearLayout?,
    @JvmField val imageView: SmartImageView?,
    @JvmField val arrowView: SmartImageView?,
    @JvmField val extraView: View?,
    @JvmField val labelView: TextView?,
    @JvmField val cornerBg: FilterCornerBg?,
) : View.OnClickListener {
    constructor(root: FrameLayout, contentLayout: LinearLayout?, textView: TextView) :
        this(root, contentLayout, null, null, null, textView, null)

    /** The tag's outer view. */
    val root: View get() = itemView

    /** The row inside the tag that holds its text. */
    val contentLayout: LinearLayout? get() = contentView

    var selectable = false
    /** A cell of a multi-select panel, which toggles on its own instead of acting as single choice. */
    var isMultiSelect = false
    var clickListener: View.OnClickListener? = null
    var position = -1
    var isChecked = false
    /** Whether the cell's exposure was already reported. */
    var exposed = false
    var renderItem: RenderItem? = null
        protected set
    var viewModel: FilterViewModel? = null
        protected set

    /** The search's mob params, from the view model the cell was bound with. */
    val itemMobParam: ItemMobParam
        get() = viewModel?.mobParamSource?.get(ItemMobParam::class.java) as? ItemMobParam ?: ItemMobParam()

    fun setBindPosition(position: Int) {
        this.position = position
    }

    fun getBindPosition(): Int = position

    fun bind(item: RenderItem, viewModel: FilterViewModel) {
        bindData(item, viewModel)
    }

    fun bindData(item: RenderItem, viewModel: FilterViewModel?) {
        this.viewModel = viewModel
        renderItem = item
        item.selectableView = this
        isChecked = item.selected == true || item.selectStatus != null
        bindItem(item)
    }

    /** Shows the entry's name and the tag's checked state, and listens for clicks. */
    open fun bindItem(item: RenderItem) {
        labelView?.text = item.name
        itemView.isSelected = (selectable || isMultiSelect) && isChecked
        itemView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val item = renderItem
        if (selectable && item != null) {
            item.selected = item.selected != true
            if (!isMultiSelect && item.selected == true) SimpleAdapter.unselectOthers(itemView, item)
            isChecked = item.selected == true
            itemView.isSelected = isChecked
        }
        clickListener?.onClick(v)
    }

    /** The width one cell takes in its panel's grid. */
    open fun getSpanWidth(): Int = itemView.width

    /** Puts the result page's keyword (when there is one) on the event. */
    fun fillSearchContext(event: BaseSearchMobEvent<*>, param: SearchResultParam?, context: Context?) {
        event.setParam("search_keyword", param?.paramBuilder?.keyword)
    }

    open fun onExposed() {
        reportExposure()
    }

    open fun reportExposure() {
        exposed = true
    }

    companion object {
        /**
         * The filter's confirm click. Its name and its own parameters' keys are not in the first
         * commit, so those setters keep nothing and the event is not sent.
         */
        class EventOuterFilterClick : BaseSubFilterMobEvent<EventOuterFilterClick>("") {
            fun setTabName(tabName: String?): EventOuterFilterClick = this
            fun setSelectedList(selectedList: String?): EventOuterFilterClick = this
            fun setCheckState(checkState: String?): EventOuterFilterClick = this

            override fun post() {
            }
        }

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
            text.setTextColor(context.getColorStateList(R.color.filter_tag_text))
            content.addView(text)
            root.addView(content)
            return GoodFilterTextView(root, content, text)
        }
    }
}
