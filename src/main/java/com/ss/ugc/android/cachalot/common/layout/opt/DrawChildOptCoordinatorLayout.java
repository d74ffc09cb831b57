/*
 * Wraps CoordinatorLayout so that, when enableDrawChildOpt is set, child ViewGroups with nothing
 * of their own to draw are left out when children are drawn. forceOptFrameLayout narrows that skip
 * to children whose class is exactly FrameLayout. Both flags are plain public fields that start
 * false and are read on each drawChild call.
 */
package com.ss.ugc.android.cachalot.common.layout.opt;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class DrawChildOptCoordinatorLayout extends CoordinatorLayout {

    /**
     * When true, the skip applies only to children whose runtime class equals FrameLayout;
     * subclasses of FrameLayout are still drawn.
     */
    public boolean forceOptFrameLayout;

    public boolean enableDrawChildOpt;

    public DrawChildOptCoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawChildOptCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开启优化时，跳过绘制没有子View、背景、前景且未获得焦点的ViewGroup
     */
    @Override
    public final boolean drawChild(Canvas canvas, View child, long drawingTime) {
        View view = child;
        if (enableDrawChildOpt && (view instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Every condition must hold: no children, no background, no foreground and not
            // focused. Returning false here bypasses super.drawChild, so the child is not drawn on
            // this pass.
            if ((viewGroup.getChildCount() == 0) && (viewGroup.getBackground() == null) && (viewGroup.getForeground() == null)
                    && (!viewGroup.isFocused()
                    && (!forceOptFrameLayout || child.getClass() == FrameLayout.class))) {
                return false;
            }
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    public final boolean getEnableDrawChildOpt() {
        return this.enableDrawChildOpt;
    }

    public final boolean getForceOptFrameLayout() {
        return this.forceOptFrameLayout;
    }

    public final void setEnableDrawChildOpt(boolean enableDrawChildOpt) {
        this.enableDrawChildOpt = enableDrawChildOpt;
    }

    public final void setForceOptFrameLayout(boolean forceOptFrameLayout) {
        this.forceOptFrameLayout = forceOptFrameLayout;
    }
}
