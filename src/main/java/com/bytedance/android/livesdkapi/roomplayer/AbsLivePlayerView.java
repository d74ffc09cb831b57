package com.bytedance.android.livesdkapi.roomplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The base of the views that host a live player client's render view.
 */
public abstract class AbsLivePlayerView extends FrameLayout {
    public AbsLivePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
