/*
 * Flexbox layout manager for RecyclerView that cannot scroll and takes its item count from the
 * state saved by the last layout pass. Measuring first measures item 0 on its own, then hands the
 * final sizing to the base onMeasure. onLayoutChildren must run before getFlexItemCount returns
 * anything but zero, so a measure before the first layout takes the empty path. Any exception
 * during measurement falls back to the base onMeasure and is then reported as a flex layout
 * failure.
 */
package com.ss.android.ugc.aweme.basicmodule.shark.impl.dsl.layout.flex

import common.ElementReporter
import common.FlexLine
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class DopFlexboxLayoutManager protected constructor(
    context: Context
) : FlexboxLayoutManager(context, null, 0, 0) {

    /**
     * State from the most recent onLayoutChildren call, null until the first layout.
     */
    var lastState: RecyclerView.State? = null

    /**
     * Returns 0 until a layout has run.
     */
    final override fun getFlexItemCount(): Int = lastState?.itemCount ?: 0

    final override fun onFlexLineAdded(flexLine: FlexLine) {
        return
    }

    final override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
    }

    final override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Stored before the base layout runs, so any item count read during that layout sees the
        // current state.
        lastState = state
        super.onLayoutChildren(recycler, state)
    }

    final override fun getChildHeightMeasureSpec(widthSpec: Int, heightUsed: Int, lp: Int): Int {
        // ViewGroup.getChildMeasureSpec takes the used space off the parent spec and combines the
        // result with the child's size: for example, MATCH_PARENT under EXACTLY 500 with 40 used
        // gives EXACTLY 460.
        return ViewGroup.getChildMeasureSpec(widthSpec, heightUsed, lp)
    }

    final override fun getChildWidthMeasureSpec(widthSpec: Int, usedWidth: Int, lp: Int): Int {
        return ViewGroup.getChildMeasureSpec(widthSpec, usedWidth, lp)
    }

    final override
    fun onFlexItemAdded(view: View, index: Int, occupyingSpaceIndex: Int, fl: FlexLine) {
        super.onFlexItemAdded(view, index, occupyingSpaceIndex, fl)
    }

    final override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        try {
            measureFlexItems(recycler, state, widthSpec, heightSpec)
        } catch (e: Exception) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
            // Reported with code 8, and the message carries the exception text.
            ElementReporter.report(
                8,
                "layout_failed",
                "flex_layout",
                "recycler measure error: $e",
                null
            )
        }
    }

    fun measureFlexItems(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        // The count comes from lastState, not from the state passed in.
        val itemCount = getFlexItemCount()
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

        // With a size-0 UNSPECIFIED parent, a fixed child size such as 120 becomes EXACTLY 120,
        // and WRAP_CONTENT becomes UNSPECIFIED, so the child measures at its natural size.
        val widthUnspecifiedSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val heightUnspecifiedSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        // Item 0 is taken from the recycler and handed back through recycleView below, so the base
        // measurement can obtain it again.
        val child = recycler.getViewForPosition(0)
        // The cast throws if the item's params are not MarginLayoutParams, and onMeasure catches
        // that and falls back to the base measurement.
        val childParams = child.layoutParams as ViewGroup.MarginLayoutParams
        child.measure(
            ViewGroup.getChildMeasureSpec(
                widthUnspecifiedSpec, paddingLeft + paddingRight, childParams.width
            ),
            ViewGroup.getChildMeasureSpec(
                heightUnspecifiedSpec, paddingTop + paddingBottom, childParams.height
            )
        )
        // Decoration insets are worked out into a Rect that is then discarded.
        calculateItemDecorationsForChild(child, Rect())
        child.measuredWidth
        // ends in the base measurement
        recycler.recycleView(child)
        // The size this manager reports is always the one the base onMeasure sets.
        super.onMeasure(recycler, state, widthSpec, heightSpec)
    }

    final override fun canScrollHorizontally(): Boolean = false
    final override fun canScrollVertically(): Boolean = false
}
