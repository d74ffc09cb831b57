/*
 * The text-tag counterpart of the bubble countdown tag: a BaseTextTagView with the same defaults,
 * a font size of 12.0f and the color string "#99161823".
 */
package com.bytedance.locallife.groupon.bizmodule.common.bubble.tagview;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.locallife.groupon.bizmodule.common.bubble.baseview.tagview.BaseTextTagView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class LifeMallTopToolsBubbleTextTagView extends BaseTextTagView {
    @Override
    public float getDefaultFontSize() {
        return 12.0f;
    }

    @Override
    public String getDefaultTextColorArgb() {
        return "#99161823";
    }

    /**
     * Passes a null AttributeSet and 0 to the three-argument constructor, so both constructors end
     * in the same super call and context check.
     */
    public LifeMallTopToolsBubbleTextTagView(Context context) {
        this(context, null, 0);
    }

    public LifeMallTopToolsBubbleTextTagView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        CheckNpeV2.throwNpe1(context, 0);
    }
}
