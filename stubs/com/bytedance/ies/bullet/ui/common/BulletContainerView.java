package com.bytedance.ies.bullet.ui.common;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the hybrid container SDK's container view, a {@link BulletCardView} to put in layouts. */
public class BulletContainerView extends BulletCardView {
    public BulletContainerView(Context context) {
        super(context);
    }

    public BulletContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
