/*
 * GridLayoutManager with a single span that uses GridItemLayoutParams for its items and has
 * auto-measure turned on. Measuring first measures item 0, using the item count from the state
 * passed in, and then hands the final sizing to the base onMeasure. Any exception during
 * measurement is first reported as a grid layout failure and then falls back to the base
 * onMeasure.
 */
package com.ss.android.ugc.aweme.basicmodule.shark.impl.dsl.layout.grid

import common.ElementReporter
import common.GridItemLayoutParams
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.views.ILayoutMangerScroll

open class DopGridLayoutManager protected constructor(
    context: Context
) : GridLayoutManager(context, 1), ILayoutMangerScroll {

    companion object {
        /**
         * One Rect is shared by every instance and cleared before each decoration calculation, so
         * insets left from an earlier call never carry over.
         */
        val decorationRect = Rect()
    }

    final override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        // Items without params get GridItemLayoutParams that wrap content in both directions.
        return GridItemLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    final override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        // RecyclerView regenerates the params of any child that fails this check, so only
        // GridItemLayoutParams survive on children.
        return lp is GridItemLayoutParams
    }
    final override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
    }

    final override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }

    final override fun generateLayoutParams(context: Context, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return GridLayoutManager.LayoutParams(context, attrs)
    }

    /**
     * With auto-measure on, RecyclerView still calls onMeasure below and then runs layout passes
     * to settle its own size.
     */
    final override fun isAutoMeasureEnabled(): Boolean = true
    /**
     * A failure here is reported, and super.onMeasure is called as a
     * fallback.
     */
    final override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        try {
            measureGridItems(recycler, state, widthSpec, heightSpec)
        } catch (e: Exception) {
            ElementReporter.report(
                8,
                "layout_failed",
                "grid_layout",
                "recycler measure error: $e",
                null
            )
            super.onMeasure(recycler, state, widthSpec, heightSpec)
        }
    }

    fun measureGridItems(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        // Unlike the flex manager, the count is read from the state passed in, so it is correct
        // even before the first layout.
        val itemCount = state.itemCount
        if (itemCount == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
            return
        }
        val widthMode = MeasureSpec.getMode(widthSpec)
        val heightMode = MeasureSpec.getMode(heightSpec)
        val widthSize = MeasureSpec.getSize(widthSpec)
        val heightSize = MeasureSpec.getSize(heightSpec)
        if (itemCount <= 0) {
            setMeasuredDimension(
                if (widthMode == MeasureSpec.EXACTLY) widthSize else 0,
                if (heightMode == MeasureSpec.EXACTLY) heightSize else 0
            )
            return
        }

        // Under a size-0 UNSPECIFIED parent, a fixed child size stays exact and WRAP_CONTENT stays
        // unspecified, so item 0 measures at its natural size.
        val widthUnspecifiedSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val heightUnspecifiedSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        // Item 0 is borrowed from the recycler and recycled below, so the base pass can fetch it
        // again.
        val child = recycler.getViewForPosition(0)
        // A cast failure here falls through to the catch in onMeasure.
        val childParams = child.layoutParams as ViewGroup.MarginLayoutParams
        child.measure(
            ViewGroup.getChildMeasureSpec(
                widthUnspecifiedSpec, paddingLeft + paddingRight, childParams.width
            ),
            ViewGroup.getChildMeasureSpec(
                heightUnspecifiedSpec, paddingTop + paddingBottom, childParams.height
            )
        )
        decorationRect.set(0, 0, 0, 0)
        calculateItemDecorationsForChild(child, decorationRect)
        child.measuredWidth
        // ends in the base measurement
        recycler.recycleView(child)
        // The final size always comes from the base measurement.
        super.onMeasure(recycler, state, widthSpec, heightSpec)
    }
}
