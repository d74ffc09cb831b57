/*
 * Hosts one of two double-color-ball loading animations inside a frame. The constructor picks the
 * animation once from the LIVE_ENABLE_LOADING_NEW_ANIMATION setting: the V2 view when the setting
 * is on, the old view otherwise. Progress, start, stop and state calls are forwarded to that child
 * through IDoubleColorBall. Visibility changes and window attach and detach drive starting and
 * stopping, so callers mostly just show or hide the view. With the old view, attaching starts the
 * animation when the view is shown; with V2 it waits for a visibility change or an explicit start.
 */
package com.bytedance.android.livesdk.chatroom.ui;

import app.model.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.android.live.commonui.LIVE_ENABLE_LOADING_NEW_ANIMATION;
import com.bytedance.dux.drawable.DoubleColorBallAnimationViewNewV2;
import com.bytedance.dux.drawable.DoubleColorBallAnimationViewOld;
import com.bytedance.dux.drawable.IDoubleColorBall;
import com.bytedance.dux.tool.DuxUnitExtensionKt;

public class LiveDoubleColorBallAnimationView extends FrameLayout {
    /**
     * Read only in onAttachedToWindow; it defaults to true only with the old animation, and
     * setStartAnimationAfterAttach can override it.
     */
    public boolean startAnimationAfterAttach;
    /**
     * Assigned once in the constructor and added as the only child, so the chosen class must be a
     * View as well as an IDoubleColorBall.
     */
    public IDoubleColorBall animationView;

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping on detach keeps the child from animating while it is off the window.
        stopAnimate();
    }

    public LiveDoubleColorBallAnimationView(Context context) {
        this(context, null);
    }

    public LiveDoubleColorBallAnimationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Auto-start on attach is the inverse of the setting: on for the old view and off for V2.
        this.startAnimationAfterAttach = !LIVE_ENABLE_LOADING_NEW_ANIMATION.SETTING_KEY.getValue().booleanValue();
        if (LIVE_ENABLE_LOADING_NEW_ANIMATION.SETTING_KEY.getValue().booleanValue()) {
            this.animationView = new DoubleColorBallAnimationViewNewV2(context, "LiveSdk");
        } else {
            this.animationView = new DoubleColorBallAnimationViewOld(context);
        }
        addView((View) this.animationView);
    }

    public void setProgress(float f) {
        this.animationView.setProgress(f);
    }

    public void setProgressBarInfo(int i) {
        IDoubleColorBall iDoubleColorBall = this.animationView;
        if (iDoubleColorBall != null) {
            iDoubleColorBall.setProgressBarInfo(i);
        }
    }

    public void startAnimate() {
        IDoubleColorBall iDoubleColorBall = this.animationView;
        if (iDoubleColorBall != null) {
            iDoubleColorBall.startAnimate();
        }
    }

    public void stopAnimate() {
        this.animationView.stopAnimate();
    }

    public boolean isAnimating() {
        IDoubleColorBall iDoubleColorBall = this.animationView;
        return iDoubleColorBall != null && iDoubleColorBall.isAnimating();
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        // 0 is View.VISIBLE; INVISIBLE and GONE both stop the animation.
        if (i == 0) {
            startAnimate();
        } else {
            stopAnimate();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        IDoubleColorBall iDoubleColorBall = this.animationView;
        if (iDoubleColorBall instanceof DoubleColorBallAnimationViewNewV2) {
            // The new animation draws beyond its bounds and needs a fixed 32dp size
            if (getParent() != null && (getParent() instanceof ViewGroup)) {
                ((ViewGroup) getParent()).setClipChildren(false);
            }
            // The existing layout params are changed in place and then reapplied so the 32dp size
            // takes effect; if no params are set yet, nothing is resized.
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = DuxUnitExtensionKt.dp2px(32);
                layoutParams.height = DuxUnitExtensionKt.dp2px(32);
                ViewUtils.setLayoutParams(this, layoutParams);
            }
        }
        // isShown also requires every ancestor to be visible, so attaching inside a hidden parent
        // does not start the animation.
        if (this.startAnimationAfterAttach && isShown()) {
            startAnimate();
        }
    }

    public void setCycleBias(int i) {
        // With the new animation enabled, this returns before checking the child, so cycle bias
        // only ever reaches the old view.
        if (LIVE_ENABLE_LOADING_NEW_ANIMATION.SETTING_KEY.getValue().booleanValue()) {
            return;
        }
        IDoubleColorBall iDoubleColorBall = this.animationView;
        if (iDoubleColorBall instanceof DoubleColorBallAnimationViewOld) {
            ((DoubleColorBallAnimationViewOld) iDoubleColorBall).setCycleBias(i);
        }
    }

    public void setStartAnimationAfterAttach(boolean z) {
        this.startAnimationAfterAttach = z;
    }
}
