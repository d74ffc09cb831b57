/*
 * Builds a TouchDelegate from the view's hit rect with each edge shifted by its own amount, and
 * installs it on the view's parent. It is a Runnable so that it can run after layout, when the hit
 * rect is final.
 */
package app.model;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public final class InsetParentTouchAreaTask implements Runnable {
    public final View view;
    public final int top;
    public final int bottom;
    public final int left;
    public final int right;

    @Override // java.lang.Runnable
    public final void run() {
        Rect rect = new Rect();
        ViewUtils.getHitRect(rect, this.view);
        // Each amount is added to its edge, so a negative top or left and a positive bottom or
        // right enlarge the area. For example, top = -10 moves a top edge of 50 up to 40.
        rect.top += this.top;
        rect.bottom += this.bottom;
        rect.left += this.left;
        rect.right += this.right;
        TouchDelegate touchDelegate = new TouchDelegate(rect, this.view);
        // If the parent is not a View, for example when the view is detached, the delegate is
        // built but not installed.
        if (View.class.isInstance(this.view.getParent())) {
            ((View) this.view.getParent()).setTouchDelegate(touchDelegate);
        }
    }

    public InsetParentTouchAreaTask(int top, int bottom, int left, int right, View view) {
        this.view = view;
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }
}
