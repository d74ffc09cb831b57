package com.ss.android.ugc.aweme.collect.component;

import shared.ViewUtils2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

/**
 * Lays out three or four image children with a fixed one-pixel gap between cells. Other child
 * counts get default measuring and no child placement.
 */
public final class MultiImageLayout extends ViewGroup {
    public final int gap = 1;

    public MultiImageLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        CheckNpeV2.throwNpe1(context, 0);
        CheckNpeV2.throwNpe1(context, 0);
    }

    // Three children: one tall image on the left, two stacked on the right; four children: a 2x2 grid
    @Override // android.view.ViewGroup, android.view.View
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        // Children are positioned relative to this view, not to its parent
        i3 -= i;
        i4 -= i2;
        i = 0;
        i2 = 0;
        int i5 = this.gap;
        // Worked example at 201 by 201 pixels: each cell is 100 wide and 100 high, and the right
        // column and bottom row start at 101. Any odd leftover pixel after the gap goes to the
        // right and bottom cells.
        int i6 = (i3 - i) - i5;
        int i7 = i6 / 2;
        int i8 = ((i4 - i2) - i5) / 2;
        int childCount = getChildCount();
        if (childCount == 3) {
            ViewUtils2.childAt(0, this).layout(i, i2, i7, i4);
            ViewUtils2.childAt(1, this).layout(this.gap + i7, i2, i3, i8);
            ViewUtils2.childAt(2, this).layout(this.gap + i7, this.gap + i8, i3, i4);
        } else if (childCount == 4) {
            ViewUtils2.childAt(0, this).layout(i, i2, i7, i8);
            ViewUtils2.childAt(1, this).layout(this.gap + i7, i2, i3, i8);
            ViewUtils2.childAt(2, this).layout(i, this.gap + i8, i7, i4);
            ViewUtils2.childAt(3, this).layout(this.gap + i7, i8 + this.gap, i3, i4);
        }
    }

    /**
     * Cells are measured in exact mode at half the width less the gap, so cell size follows the
     * width only. In the three-child case, the tall left child takes the parent's height spec
     * unchanged.
     */
    @Override // android.view.View
    public void onMeasure(int i, int i2) {
        int size = View.MeasureSpec.getSize(i);
        int childCount = getChildCount();
        if (childCount == 3) {
            measureChild(ViewUtils2.childAt(0, this), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY), i2);
            measureChild(ViewUtils2.childAt(1, this), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY));
            measureChild(ViewUtils2.childAt(2, this), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY));
            setMeasuredDimension(i, i2);
        } else if (childCount != 4) {
            super.onMeasure(i, i2);
        } else {
            measureChild(ViewUtils2.childAt(0, this), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY));
            measureChild(ViewUtils2.childAt(1, this), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY));
            measureChild(ViewUtils2.childAt(2, this), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY));
            measureChild(ViewUtils2.childAt(3, this), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((size - this.gap) / 2, View.MeasureSpec.EXACTLY));
            setMeasuredDimension(i, i2);
        }
    }
}
