/*
 * Enables a view and gives a target view a touch delegate whose area is the view's hit rect with
 * its right edge replaced by a fixed coordinate.
 */
package app.model;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public final class EnableAndSetRightTouchAreaTask implements Runnable {
    public final View view;
    public final int right;
    public final View target;

    @Override // java.lang.Runnable
    public final void run() {
        Rect rect = new Rect();
        // The view is enabled before the delegate is created, so the events the delegate forwards
        // are not dropped by a disabled view.
        this.view.setEnabled(true);
        ViewUtils.getHitRect(rect, this.view);
        // right is an absolute coordinate, not an offset. A value smaller than rect.left gives an
        // empty area.
        rect.right = this.right;
        this.target.setTouchDelegate(new TouchDelegate(rect, this.view));
    }

    public EnableAndSetRightTouchAreaTask(int right, View view, View target) {
        this.view = view;
        this.right = right;
        this.target = target;
    }
}
