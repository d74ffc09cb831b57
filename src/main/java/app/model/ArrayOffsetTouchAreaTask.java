/*
 * Grows a view's hit rect outward by four values taken from an array and makes the result the
 * touch delegate of a given target view.
 */
package app.model;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public final class ArrayOffsetTouchAreaTask implements Runnable {
    public final View view;
    public final int[] offsets;
    public final View target;

    @Override // java.lang.Runnable
    public final void run() {
        Rect rect = new Rect();
        ViewUtils.getHitRect(rect, this.view);
        // offsets is read in the order left, top, right, bottom and needs at least four entries.
        // For example, {4, 8, 4, 8} turns (0, 0, 20, 20) into (-4, -8, 24, 28).
        rect.left -= this.offsets[0];
        rect.top -= this.offsets[1];
        rect.right += this.offsets[2];
        rect.bottom += this.offsets[3];
        // This replaces any delegate the target already had.
        this.target.setTouchDelegate(new TouchDelegate(rect, this.view));
    }

    public ArrayOffsetTouchAreaTask(View view, View target, int[] offsets) {
        this.view = view;
        this.offsets = offsets;
        this.target = target;
    }
}
