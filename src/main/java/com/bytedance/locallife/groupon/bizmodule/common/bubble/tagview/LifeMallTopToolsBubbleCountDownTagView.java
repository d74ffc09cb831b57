/*
 * A countdown tag for the top-tools bubble that keeps all of BaseCountDownTagView's behavior and
 * only supplies two defaults: a font size of 12.0f and the color string "#99161823".
 */
package com.bytedance.locallife.groupon.bizmodule.common.bubble.tagview;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.locallife.groupon.bizmodule.common.bubble.baseview.tagview.BaseCountDownTagView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class LifeMallTopToolsBubbleCountDownTagView extends BaseCountDownTagView {
    @Override
    public float getDefaultFontSize() {
        return 12.0f;
    }

    @Override
    public String getDefaultTextColorArgb() {
        return "#99161823";
    }

    /**
     * Passes a null AttributeSet and 0 to the three-argument constructor, so both constructors
     * share one super call and the same check on context.
     */
    public LifeMallTopToolsBubbleCountDownTagView(Context context) {
        this(context, null, 0);
    }

    public LifeMallTopToolsBubbleCountDownTagView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        CheckNpeV2.throwNpe1(context, 0);
    }
}
