package com.ss.android.ugc.aweme.closefriends.colorring;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The colour ring around an avatar; the ring shows while the view is visible. */
public class ColorRingView extends View {
    public ColorRingView(Context context) {
        super(context);
    }

    public ColorRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isRingVisible() {
        return getVisibility() == VISIBLE;
    }
}
