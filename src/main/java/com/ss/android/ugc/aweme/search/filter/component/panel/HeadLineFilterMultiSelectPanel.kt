/*
 * Builds a horizontal panel of side-by-side option columns for a tree of RenderItem filters. Each
 * column is a RecyclerView whose FilterMultiSelectAdapter wraps items in AreaFilterMultiTextView
 * rows. onItemSelected is the entry point: at level 0 it resets all per-tree state, derives pixel
 * column widths, column colors and rowCount from the chosen item, then showLevel fills column 0
 * and recurses down the first selected item's children; at deeper levels it refills just one
 * column. ensureColumn creates columns lazily and hideColumnsAfter hides them, and both rely on
 * updateLayoutParams to re-split weights and resize the panel, so the columns, adapters and
 * selection lists are mutable state shared by all these calls.
 */
package com.ss.android.ugc.aweme.search.filter.component.panel

import X.ViewUtils2
import X.FilterColumnHolder
import X.ColorUtils3
import X.ColorMaskConfig

import Y.AreaFilterSelectCallback

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.ugc.aha.util.ui.toPx
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.discover.commodity.holder.selects.filters.items.HeadLineFilterCornerBg
import com.ss.android.ugc.aweme.discover.model.commodity.select.RenderItem
import com.ss.android.ugc.aweme.search.components.filter.AbsSelectViewHolder
import com.ss.android.ugc.aweme.search.components.filter.FilterViewModel
import com.ss.android.ugc.aweme.search.filter.component.AreaFilterMultiTextView
import com.ss.android.ugc.aweme.search.filter.component.SimpleAdapter
import com.ss.android.ugc.lifeservices.R

import kotlin.math.roundToInt

/**
 * viewModel is handed to every adapter and used when binding rows; context builds every column
 * view.
 */
class HeadLineFilterMultiSelectPanel(
    @JvmField val viewModel: FilterViewModel,
    @JvmField val context: Context
) {

    /**
     * Color strings indexed by column, filled from the level-0 item's ColorMaskConfig; read only
     * when ensureColumn creates that column.
     */
    @JvmField
    var columnColors: MutableList<String>? = null

    /**
     * Pixel widths indexed by column, passed to each new adapter as columnWeight; a missing entry
     * becomes -1.
     */
    @JvmField
    var columnWidths: MutableList<Float>? = null

    /**
     * Largest option-list size found anywhere in the current tree by computeMaxDepth; drives the
     * panel height in updateLayoutParams.
     */
    @JvmField
    var rowCount: Int = 0

    @JvmField
    val container: LinearLayout = LinearLayout(context)

    @JvmField
    val columns: MutableList<FilterColumnHolder> = ArrayList()

    /**
     * Index of the selected item at each level of the walk in showLevel; selectedItems receives
     * the same indexes, and both are cleared only on a new level-0 selection.
     */
    @JvmField
    val selectedOptions: MutableList<Int> = ArrayList()

    @JvmField
    val itemLists: MutableList<List<RenderItem>> = ArrayList()

    @JvmField
    var selectedItems: MutableList<Int> = ArrayList()

    /**
     * Per-level lists like itemLists, but onItemSelected also overwrites single slots here,
     * padding with null to reach the index.
     */
    @JvmField
    var levelLists: MutableList<List<RenderItem>?> = ArrayList()

    /**
     * Initial panel height and the fixed height of every column's RecyclerView; updateLayoutParams
     * later replaces the panel's height but not the RecyclerViews'.
     */
    @JvmField
    val panelHeight: Int = toPx(386)

    init {
        container.setBackgroundColor(ViewUtils2.getColor(context.resources, R.color.BGPrimary))
        // The columns sit side by side.
        container.orientation = LinearLayout.HORIZONTAL
        ViewUtils2.setLayoutParams(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, panelHeight))
    }

    class FilterMultiSelectAdapter(
        @JvmField val columnWeight: Float,
        @JvmField val columnIndex: Int,
        @JvmField val viewModel: FilterViewModel,
        @JvmField val panel: HeadLineFilterMultiSelectPanel
    ) : SimpleAdapter<RenderItem>() {

        /**
         * Inflates one row and wraps its parts in an AreaFilterMultiTextView that knows this
         * panel, its column index and pixel width; the c78 view is force-unwrapped, so the layout
         * must contain it.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val panel = this.panel
            val view = ViewUtils2.inflate(
                    2131563327,
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )

            val containerView: View? = ViewUtils2.findView(R.id.c78, view)
            val layout = ViewUtils2.findView(R.id.c73, view) as LinearLayout
            val textView = ViewUtils2.findView(R.id.c79, view) as TextView
            val iconView = ViewUtils2.findView(R.id.c76, view) as SmartImageView
            val bg = ViewUtils2.findView(R.id.c72, view) as HeadLineFilterCornerBg
            // The corner background starts hidden.
            bg.visibility = View.GONE

            val areaFilterMultiTextView =
                    AreaFilterMultiTextView(
                            panel,
                            containerView!!,
                            layout,
                            iconView,
                            textView,
                            bg
                    )

            areaFilterMultiTextView.columnIndex = columnIndex
            areaFilterMultiTextView.columnWidth = columnWeight
            areaFilterMultiTextView.containerView.setPadding(0, 0, 0, 0)
            val itemContainer = areaFilterMultiTextView.containerView

            // Rows fill the column width and size to their content height, overriding the inflated
            // params.
            val params = itemContainer.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            ViewUtils2.setLayoutParams(itemContainer, params)

            val ic = areaFilterMultiTextView.contentLayout
            if (ic != null) {
                ic.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            }

            // Left-centering is applied twice: as the content LinearLayout's own gravity for its
            // children, and as its gravity inside the parent, which is set only when the parent
            // gives FrameLayout params.
            val ic2: View? = areaFilterMultiTextView.contentLayout
            if (ic2 != null) {
                val lp = ic2.layoutParams
                var frameParams: FrameLayout.LayoutParams? = null
                if (lp is FrameLayout.LayoutParams) {
                    lp.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                    frameParams = lp
                }
                ViewUtils2.setLayoutParams(ic2, frameParams)
            }

            areaFilterMultiTextView.isCustomStyle = true
            areaFilterMultiTextView.selectCallback = AreaFilterSelectCallback(2)
            return object : AbsSelectViewHolder(areaFilterMultiTextView) {}
        }

        /**
         * reset clears whatever a recycled holder showed before bind applies the new item; null
         * data or a holder of another type is skipped.
         */
        override fun onBindItem(position: Int, holder: RecyclerView.ViewHolder, data: RenderItem?) {
            val renderItem = data
            if (renderItem != null && holder is AbsSelectViewHolder) {
                val absSelectViewHolder = holder
                absSelectViewHolder.selectView.reset()
                absSelectViewHolder.selectView.bind(renderItem, viewModel)
                val isAreaFilterView = absSelectViewHolder.selectView is AreaFilterMultiTextView
            }
        }
    }

    /**
     * Visible columns get zero width and a weight: middleColumnWeights when the next column is
     * also visible, lastColumnWeights otherwise, each by column index. Example: columns 0 and 1
     * visible give 30 and 70; three visible give 30, 30 and 40, so the weights sum to 100 in both
     * cases.
     */
    fun updateLayoutParams() {
        val size = columns.size
        for (i in 0 until size) {
            // Hidden columns keep their old layout params.
            if (columns[i].container.visibility == View.VISIBLE) {
                if (i + 1 < columns.size && columns[i + 1].container.visibility == View.VISIBLE) {
                    ViewUtils2.setLayoutParams(columns[i].container, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, middleColumnWeights.getOrElse(i) { 40.0f }))
                } else {
                    ViewUtils2.setLayoutParams(columns[i].container, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, lastColumnWeights.getOrElse(i) { 40.0f }))
                }
            }
        }
        // Panel height follows the largest option list, clamped between 96dp and 456dp.
        val count = rowCount
        if (count <= 2.0) {
            ViewUtils2.setLayoutParams(container, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96.0f, ViewUtils2.getAppResources().displayMetrics).roundToInt()))
            return
        }
        // As rowCount is an Int, this branch takes 10 or more.
        if (count >= 9.5) {
            ViewUtils2.setLayoutParams(container, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 456.0f, ViewUtils2.getAppResources().displayMetrics).roundToInt()))
            return
        }
        // Between the bounds each row gets 48dp: rowCount 5 gives 240dp, 9 gives 432dp.
        ViewUtils2.setLayoutParams(container, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (rowCount * 48).toFloat(), ViewUtils2.getAppResources().displayMetrics).roundToInt()))
    }

    /**
     * Columns are only hidden (View.GONE), not removed, so ensureColumn can reuse them later.
     * Nothing happens when columnIndex is already the last index or beyond.
     */
    fun hideColumnsAfter(columnIndex: Int) {
        if (columnIndex + 1 >= columns.size) {
            return
        }
        val size = columns.size
        for (i in columnIndex + 1 until size) {
            columns[i].container.visibility = View.GONE
        }
        // Re-splits weights so the new last visible column takes its lastColumnWeights share.
        updateLayoutParams()
    }

    /**
     * Creates every missing column up to columnIndex, so gaps are never left. A negative columnIndex does
     * nothing.
     */
    fun ensureColumn(columnIndex: Int) {
        if (columnIndex < 0) {
            return
        }
        // Each new column is a LinearLayout wrapping a one-span grid RecyclerView, added to
        // container in index order; columns.size is the index being built, so colors and widths
        // are read for that position. Example: with two columns and columnIndex 3, columns 2 and 3
        // are created.
        while (columns.size < columnIndex + 1) {
            val view = RecyclerView(context)
            view.setPadding(0, 0, 0, toPx(44))
            view.layoutManager = GridLayoutManager(context, 1)
            view.itemAnimator = null
            ViewUtils2.setLayoutParams(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, panelHeight))
            val layout = LinearLayout(context)
            layout.setBackgroundColor(ColorUtils3.parseColor(context, columnColors?.getOrNull(columns.size), R.color.transparent, null))
            layout.addView(view)
            container.addView(layout)

            val columnWidth = columnWidths?.getOrNull(columns.size) ?: -1.0f
            val adapter = FilterMultiSelectAdapter(columnWidth, columns.size, viewModel, this)
            view.adapter = adapter
            columns.add(FilterColumnHolder(view, layout, adapter))
        }
        // Only the target column is made visible and given its last-column weight;
        // updateLayoutParams must run afterwards to correct the columns before it.
        val filterColumnHolder = columns.getOrNull(columnIndex) ?: return
        filterColumnHolder.container.visibility = View.VISIBLE
        ViewUtils2.setLayoutParams(filterColumnHolder.container, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, lastColumnWeights.getOrElse(columnIndex) { 40.0f }))
    }

    /**
     * itemLists and levelLists are appended to on every call, whatever the level is. The walk follows only
     * the first selected item per level, then stops at that level.
     */
    fun showLevel(level: Int, list: List<RenderItem>) {
        itemLists.add(list)
        levelLists.add(list)
        ensureColumn(level)
        val holder = columns.getOrNull(level)
        if (holder != null) {
            val adapter = holder.adapter
            if (adapter != null) {
                adapter.setData(list)
            }
        }
        updateLayoutParams()
        val size = list.size
        for (index in 0 until size) {
            if (list[index].isSelected() == true) {
                selectedOptions.add(index)
                selectedItems.add(index)
                val children = list[index].getChildren()
                if (children != null) {
                    ensureColumn(level + 1)
                    // The recursion hands the children to the next column and continues the walk
                    // there; a selected item without children ends it.
                    showLevel(level + 1, children)
                }
                return
            }
        }
    }

    /**
     * Puts renderItem's children into column `level`, so level 0 means a top-level choice whose
     * children fill the first column.
     */
    fun onItemSelected(level: Int, renderItem: RenderItem) {
        if (level < 0) {
            return
        }
        val holder = columns.getOrNull(level)
        val adapter = holder?.adapter

        val children = adapter?.dataList
        // If the level's column already holds exactly this item's children, the data is left as is and the
        // column is only made visible again.
        val areEqual = children == renderItem.getChildren()
        var spanCount = 1
        if (!areEqual) {
            val childItems: List<RenderItem> = renderItem.getChildren() ?: ArrayList()
            if (level == 0) {
                selectedItems.clear()
                levelLists.clear()
                selectedOptions.clear()
                itemLists.clear()
                // Fresh lists replace the old widths and colors; columns already created keep
                // those they were built with, as ensureColumn reads these only when adding a
                // column.
                columnColors = ArrayList()
                columnWidths = ArrayList()
                rowCount = computeMaxDepth(childItems)

                // Column widths in pixels, taken as a share of the screen width.
                val columnCount = renderItem.getColumnCount()
                if (columnCount != null) {
                    val screenWidth = UIUtils.getScreenWidth(context)
                    // Example with columnCount 3 on a 1080px screen: columns 0 and 1 get 30/100 of
                    // 1080 = 324, column 2 gets 40/100 = 432. With columnCount 1 the loop is
                    // skipped and the only column gets 1080.
                    val lastIndex = columnCount - 1
                    for (index in 0 until lastIndex) {
                        val width = middleColumnWeights.getOrElse(index) { 40.0f } / 100 * screenWidth
                        columnWidths?.add(width)
                    }
                    val width = lastColumnWeights.getOrElse(lastIndex) { 40.0f } / 100 * screenWidth
                    columnWidths?.add(width)
                }

                val config: ColorMaskConfig? = renderItem.getColorMaskConfig()
                if (config != null) {
                    val list = config.getColors()
                    if (list != null) {
                        for (color in list) {
                            columnColors?.add(color)
                        }
                    }
                }
                // showLevel appends to the lists just cleared and opens columns along the first
                // selected path.
                showLevel(0, childItems)
            } else {
                // Deeper selections refill only this column; columns after it keep their data and
                // visibility here.
                ensureColumn(level)
                val column = columns.getOrNull(level)
                if (column != null) {
                    val columnAdapter = column.adapter
                    if (columnAdapter != null) {
                        columnAdapter.setData(childItems)
                    }
                }
                updateLayoutParams()

                // Pads with nulls so that index `level` exists before it is written; levelLists may be
                // shorter than the column index.
                while (level >= levelLists.size) {
                    levelLists.add(null)
                }
                levelLists[level] = childItems
            }
        } else {
            ensureColumn(level)
            updateLayoutParams()
        }

        // The span count is the first child's spanCount, or 1 when missing, and is applied to
        // column 0's grid whatever level was selected.
        val childList = renderItem.getChildren()
        if (childList != null) {
            val firstChild = childList.getOrNull(0)
            if (firstChild != null) {
                val childSpanCount = firstChild.getSpanCount()
                if (childSpanCount != null) {
                    spanCount = childSpanCount
                }
            }
        }
        val firstColumn = columns.getOrNull(0)
        if (firstColumn != null) {
            val recyclerView = firstColumn.recyclerView
            if (recyclerView != null) {
                val lm = recyclerView.layoutManager
                // A layout manager that is not a grid is replaced outright with a grid of that
                // span count.
                if (lm !is GridLayoutManager) {
                    recyclerView.layoutManager = GridLayoutManager(context, spanCount)
                    return
                }
                if (lm.spanCount != spanCount) {
                    lm.spanCount = spanCount
                }
            }
        }
    }

    companion object {
        // Column weights used when a column is the last visible one.
        @JvmField
        val lastColumnWeights: List<Float> = listOf(100.0f, 70.0f, 40.0f)

        // Column weights used when another visible column follows.
        @JvmField
        val middleColumnWeights: List<Float> = listOf(30.0f, 30.0f, 30.0f)

        /**
         * Returns the largest list size anywhere in the tree, not its depth. Example: three items,
         * one of which has seven children with no children of their own, gives 7; null gives 0.
         */
        @JvmStatic
        fun computeMaxDepth(list: List<RenderItem>?): Int {
            if (list == null) {
                return 0
            }
            var size = list.size
            for (renderItem in list) {
                size = Math.max(size, computeMaxDepth(renderItem.getChildren()))
            }
            return size
        }

        /**
         * Clears the selected flag on every descendant of renderItem, depth first, leaving
         * renderItem itself unchanged.
         */
        @JvmStatic
        fun deselectRecursive(depth: Int, renderItem: RenderItem) {
            if (renderItem.getChildren() != null) {
                val size = renderItem.getChildren()!!.size
                for (index in 0 until size) {
                    renderItem.getChildren()!![index].setSelected(false)
                    deselectRecursive(depth + 1, renderItem.getChildren()!![index])
                }
            }
        }
    }
}
