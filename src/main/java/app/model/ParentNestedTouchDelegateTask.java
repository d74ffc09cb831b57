/*
 * When run, takes the view's parent and gives it a NestedOffsetTouchDelegate. That delegate
 * compares events against the view's hit rect enlarged above and below, and re-targets them into
 * the view. The plain hit rect is passed along as well, so the delegate can work out how far each
 * edge was moved.
 */
package app.model;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

public final class ParentNestedTouchDelegateTask implements Runnable {
    public final View view;

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    @Override // java.lang.Runnable
    public final void run() {
        ViewParent parent = this.view.getParent();
        if (parent instanceof View) {
            View view = (View) parent;
            // This check always passes after the instanceof test. The real guard is the non-View
            // parent case, where nothing is installed.
            if (view != null) {
                View targetView = this.view;
                int top = this.top;
                int bottom = this.bottom;
                int left = this.left;
                int right = this.right;
                // recBounds stays as the untouched hit rect and becomes the delegate's touchArea.
                // recTound is the enlarged copy that becomes its bounds.
                Rect recBounds = new Rect();
                ViewUtils.getHitRect(recBounds, targetView);
                Rect recTound = new Rect();
                ViewUtils.getHitRect(recTound, targetView);
                // The view is enabled so that the events dispatched to it are acted on.
                targetView.setEnabled(true);
                recTound.top -= top;
                recTound.bottom += bottom;
                recTound.left -= left;
                recTound.right += right;
                view.setTouchDelegate(new NestedOffsetTouchDelegate(recBounds, recTound, targetView));
            }
        }
    }

    public ParentNestedTouchDelegateTask(int topExtra, int bottomExtra, View view) {
        this.view = view;
        this.top = topExtra;
        this.bottom = bottomExtra;
        // Only vertical enlargement is supported. left and right are fixed at zero, so the
        // horizontal edges never move.
        this.left = 0;
        this.right = 0;
    }
}
