/*
 * Provides a Dito view typed on DitoViewState that adds no behaviour of its own to BaseDitoView.
 * The short constructor delegates to the full one.
 */
package com.bytedance.ies.ugc.aweme.dito.provider;

import X.DitoViewState;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DitoEmptySpaceView extends BaseDitoView<DitoViewState> {

    public DitoEmptySpaceView(Context context) {
        // Passes null attributes and a zero default style.
        this(context, null, 0);
    }

    public DitoEmptySpaceView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        CheckNpeV2.throwNpe1(context, 0);
    }
}
