/*
 * An image view for the pinch UI whose only added behaviour is cleanup. When it leaves the window,
 * it runs the base detach and then passes itself to ViewCleaner.clean.
 */
package com.ss.android.ugc.aweme.pinch.ui;

import app.model.ViewCleaner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class PinchMoreView extends AppCompatImageView {
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ViewCleaner.clean(this);
    }

    /**
     * The two-argument constructor delegates with a default style attribute of 0.
     */
    public PinchMoreView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PinchMoreView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        CheckNpeV2.throwNpe1(context, 0);
    }
}
