/*
 * Resizes a view's touch area to a requested size, centred on the view, and installs it as the
 * parent's touch delegate. A flag decides whether views larger than that size may have their area
 * shrunk.
 */
package app.model;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

public final class OptionalClampTouchAreaTask implements Runnable {
    public final View view;
    public final int horizontalMargin;
    public final int verticalMargin;
    /**
     * When true, a size smaller than the view is applied as-is, so the touch area shrinks. When
     * false, such a view keeps its full hit rect.
     */
    public final boolean allowNegative;
    public final ViewGroup parent;

    @Override // java.lang.Runnable
    public final void run() {
        Rect rect = new Rect();
        ViewUtils.getHitRect(rect, this.view);
        int width = (this.horizontalMargin - rect.width()) / 2;
        int height = (this.verticalMargin - rect.height()) / 2;
        // With horizontalMargin 20 and a view 40 wide, (20 - 40) / 2 = -10. With allowNegative
        // set, each side moves in by 10 and the area is 20 wide. Without it, the width stays 40.
        if (width < 0 && !this.allowNegative) {
            width = 0;
        }
        if (height < 0 && !this.allowNegative) {
            height = 0;
        }
        rect.left -= width;
        rect.top -= height;
        rect.right += width;
        rect.bottom += height;
        this.parent.setTouchDelegate(new TouchDelegate(rect, this.view));
    }

    public OptionalClampTouchAreaTask(int horizontalMargin, int verticalMargin, boolean allowNegative, View view, ViewGroup parent) {
        this.view = view;
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
        this.allowNegative = allowNegative;
        this.parent = parent;
    }
}
