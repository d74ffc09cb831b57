/*
 * Pads a view's hit rect outward by one margin on every side, not only the top, and sets it as the
 * target view's touch delegate.
 */
package app.model;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public final class TopMarginTouchAreaTask implements Runnable {
    public final View view;
    public final int margin;
    public final View target;

    @Override // java.lang.Runnable
    public final void run() {
        Rect rect = new Rect();
        ViewUtils.getHitRect(rect, this.view);
        // The rect grows by 2 × margin in each direction. For example, margin 8 turns a
        // 24-pixel-tall rect into a 40-pixel-tall one.
        rect.top -= this.margin;
        rect.bottom += this.margin;
        rect.left -= this.margin;
        rect.right += this.margin;
        this.target.setTouchDelegate(new TouchDelegate(rect, this.view));
    }

    public TopMarginTouchAreaTask(int margin, View view, View target) {
        this.view = view;
        this.margin = margin;
        this.target = target;
    }
}
