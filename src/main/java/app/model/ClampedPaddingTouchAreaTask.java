/*
 * Enlarges a view's touch area toward a minimum size and shifts it so that it stays within the
 * parent's right and top edges. The result is installed as the parent's touch delegate.
 */
package app.model;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

public final class ClampedPaddingTouchAreaTask implements Runnable {
    public final View view;
    public final int horizontalPadding;
    public final int verticalPadding;
    public final ViewGroup parent;

    @Override // java.lang.Runnable
    public final void run() {
        int vertical;
        Rect rect = new Rect();
        ViewUtils.getHitRect(rect, this.view);
        // horizontalPadding and verticalPadding act as target sizes, not margins. For example, (48
        // - 20) / 2 gives 14 extra pixels on each side of a 20-pixel view.
        int width = (this.horizontalPadding - rect.width()) / 2;
        int height = (this.verticalPadding - rect.height()) / 2;
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            vertical = 0;
        } else {
            vertical = height;
        }
        int right = rect.right + width;
        int left = rect.left - width;
        int top = rect.top - vertical;
        int bottom = rect.bottom + vertical;
        // keep the area inside the parent by shifting it left and down
        if (right > this.parent.getWidth()) {
            left -= right - this.parent.getWidth();
            right = this.parent.getWidth();
        }
        // A top of -4 is moved down by 4 to 0 and bottom grows by the same 4, so the height is
        // kept. The left and bottom edges are not checked against the parent.
        if (top < 0) {
            int overflow = 0 - top;
            bottom += overflow;
            top = top + overflow;
        }
        rect.left = left;
        rect.top = top;
        rect.right = right;
        rect.bottom = bottom;
        this.parent.setTouchDelegate(new TouchDelegate(rect, this.view));
    }

    public ClampedPaddingTouchAreaTask(int horizontalPadding, int verticalPadding, View view, ViewGroup parent) {
        this.view = view;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.parent = parent;
    }
}
