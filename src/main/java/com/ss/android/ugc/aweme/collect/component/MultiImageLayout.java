/*
 * Arranges image children into half-size cells separated by a gap of 1 pixel, for three or four
 * children. onMeasure gives each child exact cell sizes taken from the width alone. onLayout
 * places the children with the same half-size arithmetic. Any other child count falls back to
 * default measuring and lays out nothing.
 */
package com.ss.android.ugc.aweme.collect.component;

import shared.ViewUtils2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class MultiImageLayout extends ViewGroup {
    /**
     * Gap between cells in raw pixels, not scaled by screen density.
     */
    public final int gap = 1;

    public MultiImageLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        CheckNpeV2.throwNpe1(context, 0);
        CheckNpeV2.throwNpe1(context, 0);
    }

    // Three children: one tall image on the left, two stacked on the right; four children: a 2x2 grid
    @Override // android.view.ViewGroup, android.view.View
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are positioned relative to this view, not to its parent
        right -= left;
        bottom -= top;
        left = 0;
        top = 0;
        int gap = this.gap;
        // Example: width 301 and height 201 give cellWidth (301-1)/2 = 150 and cellHeight 100. The
        // right column then spans 151 to 301 and the lower row 101 to 201. Integer division gives
        // the odd pixel to the right: width 300 gives 149, so the right cells are 150 wide.
        int cellWidth = ((right - left) - gap) / 2;
        int cellHeight = ((bottom - top) - gap) / 2;
        int childCount = getChildCount();
        // Counts other than 3 or 4 make no layout call on any child.
        if (childCount == 3) {
            // The first child runs the full height, from top to bottom, beside the two stacked
            // cells.
            ViewUtils2.childAt(0, this).layout(left, top, cellWidth, bottom);
            ViewUtils2.childAt(1, this).layout(this.gap + cellWidth, top, right, cellHeight);
            ViewUtils2.childAt(2, this).layout(this.gap + cellWidth, this.gap + cellHeight, right, bottom);
        } else if (childCount == 4) {
            ViewUtils2.childAt(0, this).layout(left, top, cellWidth, cellHeight);
            ViewUtils2.childAt(1, this).layout(this.gap + cellWidth, top, right, cellHeight);
            ViewUtils2.childAt(2, this).layout(left, this.gap + cellHeight, cellWidth, bottom);
            ViewUtils2.childAt(3, this).layout(this.gap + cellWidth, cellHeight + this.gap, right, bottom);
        }
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width is read from the specs. Each cell edge is (size - gap)/2, so a width of
        // 301 gives exact specs of 150.
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int childCount = getChildCount();
        if (childCount == 3) {
            // The tall first child gets an exact width but keeps the parent's height spec; the
            // other two are measured as square cells.
            measureChild(ViewUtils2.childAt(0, this), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY), heightMeasureSpec);
            measureChild(ViewUtils2.childAt(1, this), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY));
            measureChild(ViewUtils2.childAt(2, this), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY));
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        } else if (childCount != 4) {
            // Any count except 3 or 4 uses the default ViewGroup measuring.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            measureChild(ViewUtils2.childAt(0, this), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY));
            measureChild(ViewUtils2.childAt(1, this), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY));
            measureChild(ViewUtils2.childAt(2, this), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY));
            measureChild(ViewUtils2.childAt(3, this), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY));
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
