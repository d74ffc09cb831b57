/*
 * Enlarges an image view's touch area by the same margin on all four sides and installs the result
 * as the touch delegate of a separate target view.
 */
package app.model;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import com.ss.android.ugc.aweme.base.ui.RemoteImageView;

public final class UniformMarginTouchAreaTask implements Runnable {
    public final int margin;
    public final View view;
    public final View target;

    @Override // java.lang.Runnable
    public final void run() {
        Rect rect = new Rect();
        ViewUtils.getHitRect(rect, this.view);
        // With margin 6, a 20x20 hit rect at (10, 10) becomes (4, 4, 36, 36), which is 12 pixels
        // wider and taller. A negative margin shrinks the area instead.
        rect.left -= this.margin;
        rect.top -= this.margin;
        rect.right += this.margin;
        rect.bottom += this.margin;
        this.target.setTouchDelegate(new TouchDelegate(rect, this.view));
    }

    public UniformMarginTouchAreaTask(int margin, RemoteImageView remoteImageView, View target) {
        this.view = remoteImageView;
        this.margin = margin;
        this.target = target;
    }
}
