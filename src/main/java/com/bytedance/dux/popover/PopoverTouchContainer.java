package com.bytedance.dux.popover;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a DuxPopover's bubble with extra padding around it: a tap in that padding counts as a tap
 * on the bubble when the extended hit area is enabled, and is let through otherwise.
 */
public class PopoverTouchContainer extends FrameLayout {
    private View bubbleView;
    private boolean extendedHitAreaClickEnabled = true;

    public PopoverTouchContainer(Context context) {
        super(context);
    }

    public void setBubbleView(View view) {
        bubbleView = view;
        removeAllViews();
        addView(view);
    }

    public void setExtendedHitAreaClickEnabled(boolean enabled) {
        extendedHitAreaClickEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View bubble = bubbleView;
        if (bubble == null || !extendedHitAreaClickEnabled) {
            return false;
        }
        Rect hit = new Rect();
        bubble.getHitRect(hit);
        if (hit.contains((int) event.getX(), (int) event.getY())) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            bubble.performClick();
        }
        return true;
    }
}
