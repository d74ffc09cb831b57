/*
 * Builds a single-select filter panel: a FrameLayout container that stacks a grid RecyclerView and
 * a thin divider over a background with rounded bottom corners. The init block lays out the views
 * once. It runs after the property initializers above it, so the adapter and backgroundColor
 * already exist when it reads them. renderItem is then called for each update: it hands the item's
 * children to the adapter, adjusts the grid's span count and may recolor the container. The
 * adapter inflates one filter cell per child and binds each child together with the shared
 * viewModel.
 */
package com.ss.android.ugc.aweme.search.filter.component.panel

import X.SearchServiceSwitch
import X.SearchServiceProvider
import X.ViewUtils2
import X.PoiItemHelper
import X.ColorUtils3

import android.content.Context
import android.graphics.drawable.GradientDrawable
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

import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.discover.commodity.holder.selects.filters.items.FilterCornerBg
import com.ss.android.ugc.aweme.discover.model.commodity.select.RenderItem
import com.ss.android.ugc.aweme.search.components.filter.AbsSelectViewHolder
import com.ss.android.ugc.aweme.search.components.filter.FilterViewModel
import com.ss.android.ugc.aweme.search.filter.component.SimpleAdapter
import com.ss.android.ugc.aweme.search.filter.poi.PoiSingleSelectFilterTextView
import com.ss.android.ugc.lifeservices.R
import com.ss.aweme.paas.CallScope
import com.ss.aweme.paas.getCurrentAppTarget

import kotlin.math.roundToInt

class PoiFilterSingleSelectPanel(val viewModel: FilterViewModel, val context: Context) {

    val container = FrameLayout(context)

    val divider = View(context)

    val recyclerView: RecyclerView = RecyclerView(context)

    /**
     * Each cell is a PoiSingleSelectFilterTextView wrapped in an anonymous AbsSelectViewHolder;
     * viewType is ignored, so every row uses the same layout.
     */
    val adapter = object : SimpleAdapter<RenderItem>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Both branches inflate the same layout resource without attaching it; the switch only
            // chooses the inflation route.
            val view = if (SearchServiceSwitch.enabled) {
                SearchServiceProvider.getService().inflateView(2131563326, parent)
            } else {
                ViewUtils2.inflate(
                    2131563326,
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }

            // The first lookup is asserted non-null, so the layout must contain that view or cell
            // creation throws; the other five may be absent and are passed on as nullable.
            val filterView = PoiSingleSelectFilterTextView(
                ViewUtils2.findViewById(R.id.c78, view)!!,
                ViewUtils2.findViewById(R.id.c73, view) as LinearLayout?,
                ViewUtils2.findViewById(R.id.c74, view) as SmartImageView?,
                ViewUtils2.findViewById(R.id.c76, view) as SmartImageView?,
                ViewUtils2.findViewById(R.id.c79, view) as TextView?,
                ViewUtils2.findViewById(R.id.c72, view) as FilterCornerBg?
            ).apply {
                // Adds 14dp above and below each cell; at a density of 2.0 each side becomes 28
                // px.
                rootView.setPadding(
                    0,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        14F,
                        ViewUtils2.getResources().displayMetrics
                    ).roundToInt(),
                    0,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        14F,
                        ViewUtils2.getResources().displayMetrics
                    ).roundToInt()
                )

                // Cells fill their grid column's width and wrap their height; the changed params
                // are set back so they take effect.
                val rootParams = rootView.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                ViewUtils2.setLayoutParams(rootView, rootParams)

                contentLayout?.gravity = Gravity.CENTER_VERTICAL
                // Gravity is set on the LinearLayout itself and on its FrameLayout params,
                // centering its children and centering it vertically within the cell.
                contentLayout?.let { layout ->
                    ViewUtils2.setLayoutParams(
                        layout,
                        (layout.layoutParams as? FrameLayout.LayoutParams)?.apply {
                            gravity = Gravity.CENTER_VERTICAL
                        }
                    )
                }
                contentLayout?.setPadding(0, 0, 0, 0)
                isSelectable = true
                clickHelper = PoiItemHelper(this)
            }

            return object : AbsSelectViewHolder(filterView) {}
        }

        override fun onBindViewHolder(
            position: Int,
            holder: RecyclerView.ViewHolder,
            data: RenderItem?
        ) {
            // Null items and holders of any other type are skipped, so a recycled view at such a
            // position keeps its previous content.
            data?.let { renderData ->
                (holder as? AbsSelectViewHolder)?.let { selectHolder ->
                    selectHolder.filterHolder?.bindData(renderData, viewModel)
                }
            }
        }
    }

    /**
     * Read by init for the rounded background; renderItem may overwrite it.
     */
    var backgroundColor: Int = ViewUtils2.getColor(2131099752, context)

    fun renderItem(item: RenderItem) {
        // Lists compare by content, so an unchanged child list does not reset the adapter; a null
        // child list becomes an empty one.
        if (adapter.dataSet != item.children()) {
            adapter.setData(item.children() ?: ArrayList())
        }
        // A missing span count means one column. An existing GridLayoutManager is changed only
        // when the count differs, and values below 1 are raised to 1: a span count of 0 against a
        // current 3 sets 1. Any other layout manager, or none, is replaced by a new grid.
        val spanCount = item.spanCount() ?: 1
        recyclerView.layoutManager.let { lm ->
            if (lm is GridLayoutManager) {
                lm.takeIf {
                    it.spanCount != spanCount
                }?.apply {
                    if (spanCount < 1) this.spanCount = 1
                    else this.spanCount = spanCount
                }
            } else {
                recyclerView.layoutManager = GridLayoutManager(context, spanCount)
            }
        }

        // Only the first select-option value is used as a color, and an empty string leaves the
        // color as it is; parseColor gets the same resource that backgroundColor starts from.
        item.selectOption()?.values()?.getOrNull(0)?.let { color ->
            if (color.isNotEmpty()) {
                backgroundColor = ColorUtils3.parseColor(context, color, 2131099752, null)
                // setBackgroundColor puts a plain color on the container in place of the rounded
                // drawable built in init.
                container.setBackgroundColor(backgroundColor)
            }
        }
    }

    init {
        val transparentColor = ViewUtils2.getColor(R.color.transparent, context)

        ViewUtils2.setLayoutParams(
            recyclerView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // Padding in dp: 16 left, 6 top, 0 right and 14 bottom, each rounded to whole pixels.
        recyclerView.setPadding(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16F,
                ViewUtils2.getResources().displayMetrics
            ).roundToInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                6F,
                ViewUtils2.getResources().displayMetrics
            ).roundToInt(),
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                14F,
                ViewUtils2.getResources().displayMetrics
            ).roundToInt()
        )
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(context, 1)
        // With no item animator, data updates redraw cells at once without change animations.
        recyclerView.itemAnimator = null

        // The divider is 0.5dp tall. roundToInt rounds half up, so it is 1 px at density 1.0,
        // while at 0.75 the value 0.375 rounds down to 0 px.
        ViewUtils2.setLayoutParams(
            divider,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    0.5F,
                    ViewUtils2.getResources().displayMetrics
                ).roundToInt()
            )
        )
        divider.setBackgroundColor(transparentColor)

        // App-target scoped background: rounded bottom corners, plain color as fallback
        val scope = CallScope<Unit>()
        getCurrentAppTarget()
        val callResult = scope.callResult
        val radius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20F,
            ViewUtils2.getResources().displayMetrics
        ).roundToInt().toFloat()
        container.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(backgroundColor)
            // cornerRadii holds x/y pairs for top-left, top-right, bottom-right and bottom-left,
            // so only the two bottom corners are rounded by 20dp.
            cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
        }
        // Clipping to the outline cuts the grid's drawing to the background's rounded shape.
        container.clipToOutline = true
        callResult.value = Unit
        scope.hasMatched = true
        if (!scope.hasMatched) {
            val fallbackResult = scope.callResult
            container.setBackgroundColor(backgroundColor)
            fallbackResult.value = Unit
        }
        scope.callResult

        ViewUtils2.setLayoutParams(
            container,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // FrameLayout places both children at the top-start corner; the divider is added last, so
        // it draws over the grid's top edge.
        container.addView(recyclerView)
        container.addView(divider)
    }

}
