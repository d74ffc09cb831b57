/*
 * Watches a view's layout and re-applies a fixed touch-area expansion whenever the view's bounds
 * change.
 */
package app.model;

import android.view.View;

public final class LayoutChangeTouchAreaListener implements View.OnLayoutChangeListener {

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Unchanged bounds are skipped, so a relayout at the same position does not rebuild the
        // delegate.
        if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
            // The expansion amounts are the listener's fields, not the new bounds these parameters
            // shadow. Posting defers the work until after the current layout pass.
            AnimatorHelper.post(view, new ReapplyTouchAreaTask(this.left, this.top, this.right, this.bottom, view));
        }
    }

    public LayoutChangeTouchAreaListener(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
