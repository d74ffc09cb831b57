/*
 * Builds a filter panel view: a grid of selectable tag cells with a thin line at its bottom edge,
 * all held in one FrameLayout. The constructor lays out the views, picks the tint-aware colours
 * and installs a one-column grid. Each renderItem call then feeds one RenderItem's children to the
 * adapter, sets the column count and switches the padding and divider between the full-width and
 * default layouts. Every cell binds against the same viewModel passed to the panel.
 */
package com.ss.android.ugc.aweme.search.filter.component.panel

import util.ViewUtils
import util.ColorUtils

import Y.SingleSelectTagClickListener

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ss.android.ugc.aweme.discover.model.commodity.select.RenderItem
import com.ss.android.ugc.aweme.search.components.filter.AbsSelectViewHolder
import com.ss.android.ugc.aweme.search.components.filter.FilterViewModel
import com.ss.android.ugc.aweme.search.filter.component.SimpleAdapter
import com.ss.android.ugc.aweme.search.filter.good.GoodFilterTextView
import com.ss.android.ugc.lifeservices.R

import kotlin.math.roundToInt

/**
 * 筛选面板：以网格展示子选项，下方带分割线
 * */
class FilterSingleSelectPanel(
    val viewModel: FilterViewModel,
    val context: Context,
    tint: Int?
) {

    /**
     * Root view handed to callers; it stacks the grid and the divider, and its height wraps the
     * grid.
     */
    val container = FrameLayout(context)
    /**
     * Bottom line, hidden in the full-width layout and shown otherwise.
     */
    val divider = View(context)
    val recyclerView: RecyclerView = RecyclerView(context)
    /**
     * Grid adapter over the children of the item last given to renderItem.
     */
    val adapter = object : SimpleAdapter<RenderItem>() {

        // Each cell is a GoodFilterTextView holder, restyled to fill its grid cell with vertically
        // centred content and made selectable with a single-select click handler.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val tagViewHolder = GoodFilterTextView.create(parent)
            val tagView = tagViewHolder.root
            // Adds 10dp above and below the tag, e.g. 20px at a density of 2.0.
            tagView.setPadding(
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    ViewUtils.appContext().displayMetrics
                ).roundToInt(),
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    ViewUtils.appContext().displayMetrics
                ).roundToInt()
            )
            // Cell fills its column's width and wraps its height, so the column count sets the tag
            // width.
            val lp = tagView.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            ViewUtils.setLayoutParams(tagView, lp)
            tagViewHolder.contentLayout?.apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            tagViewHolder.contentLayout?.let { content ->
                // Only FrameLayout params carry a gravity; otherwise no params are passed on
                val params = content.layoutParams as? FrameLayout.LayoutParams
                params?.gravity = Gravity.CENTER_VERTICAL
                ViewUtils.setLayoutParams(content, params)
            }
            // Clears the content padding so only the 10dp set on the root spaces the tag.
            tagViewHolder.contentLayout?.setPadding(0, 0, 0, 0)
            tagViewHolder.selectable = true
            tagViewHolder.clickListener = SingleSelectTagClickListener(tagViewHolder, 14)
            // The anonymous subclass wraps the tag holder so onBindViewHolder can find it through
            // the AbsSelectViewHolder check.
            return object : AbsSelectViewHolder(tagViewHolder) {}
        }

        // Null items are skipped and the holder keeps its old content; holders of any other type
        // are left untouched.
        override fun onBindViewHolder(
            position: Int,
            holder: RecyclerView.ViewHolder,
            data: RenderItem?
        ) {
            if (data == null) return
            if (holder is AbsSelectViewHolder) {
                // Records the position before binding the item with the panel's viewModel.
                holder.baseHolder?.let {
                    it.setBindPosition(position)
                    it.bind(data, viewModel)
                }
            }
        }
    }

    /**
     * May be called again with new items; it resets the data, column count, padding and divider
     * visibility each time.
     */
    fun renderItem(item: RenderItem) {

        // Data is replaced only when the children differ by equality; null children become an
        // empty list.
        if (adapter.data != item.children) {
            adapter.setData(item.children ?: arrayListOf<RenderItem>())
        }

        // A missing spanCount means one column.
        val spanCount = item.spanCount ?: 1

        val lm = recyclerView.layoutManager

        // The constructor installs a GridLayoutManager, so this branch normally runs and only
        // adjusts the count in place.
        if (lm is GridLayoutManager) {
            if (lm.spanCount != spanCount) {
                // A count of 0 or less is clamped to one column; e.g. 3 gives three columns.
                if (spanCount < 1) {
                    lm.spanCount = 1
                } else {
                    lm.spanCount = spanCount
                }
            }
        } else {
            val layoutManager = GridLayoutManager(context, spanCount)
            recyclerView.layoutManager = layoutManager
        }

        // Full width: 16dp on both sides and 6dp top and bottom, with no divider.
        if (item.isFullWidth) {
            divider.visibility = View.GONE
            recyclerView.setPadding(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    ViewUtils.appContext().displayMetrics
                ).roundToInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f,
                    ViewUtils.appContext().displayMetrics
                ).roundToInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    ViewUtils.appContext().displayMetrics
                ).roundToInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f,
                    ViewUtils.appContext().displayMetrics
                ).roundToInt()
            )
        } else {
            // Default layout: no right padding and 14dp at the bottom, matching the values set in
            // the constructor.
            divider.visibility = View.VISIBLE
            recyclerView.setPadding(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    ViewUtils.appContext().displayMetrics
                ).roundToInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f,
                    ViewUtils.appContext().displayMetrics
                ).roundToInt(),
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    14f,
                    ViewUtils.appContext().displayMetrics
                ).roundToInt()
            )
        }
    }

    /**
     * Runs before any renderItem call, so the panel shows an empty one-column grid with default
     * padding until data arrives.
     */
    init {
        ViewUtils.setLayoutParams(
            recyclerView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // Left 16dp, top 6dp, right 0, bottom 14dp; renderItem resets these per item.
        recyclerView.setPadding(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                ViewUtils.appContext().displayMetrics
            ).roundToInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                6f,
                ViewUtils.appContext().displayMetrics
            ).roundToInt(),
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                14f,
                ViewUtils.appContext().displayMetrics
            ).roundToInt()
        )

        recyclerView.adapter = adapter
        val layoutManager = GridLayoutManager(context, 1)
        recyclerView.layoutManager = layoutManager
        // No item animator, so data changes redraw cells without animation.
        recyclerView.itemAnimator = null

        // The divider is 0.5dp tall and pinned to the container's bottom by gravity. At a density
        // of 2.0 this gives 1px, and roundToInt also gives 1px at a density of 1.0.
        ViewUtils.setLayoutParams(
            divider,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    0.5f,
                    ViewUtils.appContext().displayMetrics
                ).roundToInt(),
                Gravity.BOTTOM
            )
        )
        // 2131099923: divider line color resource
        if (tint != null) {
            // With a tint, both colours go through ColorUtils.getTintedColor; without one, the
            // plain resource colour is used.
            divider.setBackgroundColor(ColorUtils.getTintedColor(divider.context, 2131099923, tint))
        } else {
            divider.setBackgroundColor(ViewUtils.getColorCompat(divider.context.resources, 2131099923))
        }

        // The background uses the same tint rule as the divider.
        if (tint != null) {
            container.setBackgroundColor(
                ColorUtils.getTintedColor(
                    context,
                    R.color.BGPrimary,
                    tint
                )
            )
        } else {
            container.setBackgroundColor(
                ViewUtils.getColorCompat(
                    context.resources,
                    R.color.BGPrimary
                )
            )
        }

        ViewUtils.setLayoutParams(
            container,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        // The divider is added after the grid, so it draws on top of the grid's bottom padding
        // area.
        container.addView(recyclerView)
        container.addView(divider)
    }
}
