package com.ss.android.ugc.aweme.partshow.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The part-show page's sliding container: its gesture manager holds how far it is pulled up. */
public class SearchPartShowLayout extends FrameLayout {
    private final SearchPartShowGestureHandleManager gestureHandleManager = new SearchPartShowGestureHandleManager();

    public SearchPartShowLayout(Context context) {
        super(context);
    }

    public SearchPartShowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchPartShowGestureHandleManager getSearchPartShowGestureHandleManager() {
        return gestureHandleManager;
    }
}
