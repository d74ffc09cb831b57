package com.bytedance.ies.dmt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the dmt UI kit's loading layout with a text (a plain FrameLayout). */
public class DmtTextLoadingLayout extends FrameLayout {
    public DmtTextLoadingLayout(Context context) {
        this(context, null);
    }

    public DmtTextLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
