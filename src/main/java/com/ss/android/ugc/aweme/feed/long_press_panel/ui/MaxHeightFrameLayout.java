package com.ss.android.ugc.aweme.feed.long_press_panel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MaxHeightFrameLayout extends FrameLayout {
    public int maxHeight;

    public final int getMaxHeight() {
        return this.maxHeight;
    }

    // Caps the measured height at maxHeight when a positive limit is set.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        int limit = this.maxHeight;
        // A limit of 0 or below (-1 by default) disables the cap. Heights already within the limit
        // pass through unchanged.
        if (size > limit && limit > 0) {
            // For example, a limit of 600 against a spec of 900 lets the view be at most 600 tall.
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(limit, View.MeasureSpec.AT_MOST));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public MaxHeightFrameLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public final void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // The new cap only takes effect on the next measure pass, which this schedules.
        requestLayout();
    }

    public MaxHeightFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Starts with no cap until setMaxHeight gives a positive value.
        this.maxHeight = -1;
    }
}
