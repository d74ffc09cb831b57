/*
 * Wraps the view's hit rect, with each edge offset by its own stored amount, in a TouchDelegate
 * for that view. It then sets that delegate on the view's parent, if the parent is a View.
 */
package app.model;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public final class InsetParentTouchAreaTaskDup implements Runnable {
    public final View view;
    public final int top;
    public final int bottom;
    public final int left;
    public final int right;

    @Override // java.lang.Runnable
    public final void run() {
        Rect rect = new Rect();
        ViewUtils.getHitRect(rect, this.view);
        // The amounts are added as signed values. Moving the top edge outward needs a negative
        // top, and moving the bottom edge outward needs a positive bottom.
        rect.top += this.top;
        rect.bottom += this.bottom;
        rect.left += this.left;
        rect.right += this.right;
        TouchDelegate touchDelegate = new TouchDelegate(rect, this.view);
        // getParent() is read a second time for the cast. The check and the cast therefore assume
        // the parent does not change between them.
        if (View.class.isInstance(this.view.getParent())) {
            ((View) this.view.getParent()).setTouchDelegate(touchDelegate);
        }
    }

    public InsetParentTouchAreaTaskDup(int top, int bottom, int left, int right, View view) {
        this.view = view;
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }
}
