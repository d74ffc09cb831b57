/*
 * A FrameLayout used in the pinch UI whose touch handling is the standard FrameLayout dispatch,
 * with the result returned as is.
 */
package com.ss.android.ugc.aweme.pinch.ui;

import app.model.TouchListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class TouchFrameLayout extends FrameLayout {
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        CheckNpeV2.throwNpe1(motionEvent, 0);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Always passes 0 as the default style attribute to FrameLayout.
     */
    public TouchFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        CheckNpeV2.throwNpe1(context, 0);
        CheckNpeV2.throwNpe1(context, 0);
    }

    public final void setTouchListener(TouchListener touchListener) {
        CheckNpeV2.throwNpe1(touchListener, 0);
    }
}
