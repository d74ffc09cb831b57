/*
 * Runs the shared touch-area expansion helper with stored amounts for one view, so it can be
 * posted after a layout change.
 */
package app.model;

import android.view.View;

public final class ReapplyTouchAreaTask implements Runnable {

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    public final View view;

    @Override // java.lang.Runnable
    public final void run() {
        // The values are passed in left, top, right, bottom order with the view last, matching the
        // order this task's constructor stores them in.
        TouchAreaHelper.expandTouchArea(this.left, this.top, this.right, this.bottom, this.view);
    }

    public ReapplyTouchAreaTask(int left, int top, int right, int bottom, View view) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.view = view;
    }
}
