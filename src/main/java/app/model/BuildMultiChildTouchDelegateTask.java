/*
 * Builds one TouchDelegate per view so that each view's touch area is at least width by height,
 * centred on the view. It appends these delegates to a shared MultiChildTouchDelegate and installs
 * that delegate on the target.
 */
package app.model;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class BuildMultiChildTouchDelegateTask implements Runnable {
    public final View[] views;

    public final View target;

    public final MultiChildTouchDelegate delegate;

    public final int width;

    public final int height;

    @Override // java.lang.Runnable
    public final void run() {
        View[] views = this.views;
        int targetWidth = this.width;
        int targetHeight = this.height;
        MultiChildTouchDelegate multiChildTouchDelegate = this.delegate;
        for (View view : views) {
            Rect rect = new Rect();
            ViewUtils.getHitRect(rect, view);
            // The padding on each side is half the shortfall. A view 24 wide with width 48 gets 12
            // on each side. An odd shortfall loses a pixel to integer division: 25 gives 12, so
            // the area is 48 wide, not 49.
            int width = (targetWidth - rect.width()) / 2;
            int height = (targetHeight - rect.height()) / 2;
            // Views already bigger than the requested size give a negative shortfall. Clamping to
            // zero stops their area from shrinking.
            if (width < 0) {
                width = 0;
            }
            if (height < 0) {
                height = 0;
            }
            rect.left -= width;
            rect.top -= height;
            rect.right += width;
            rect.bottom += height;
            TouchDelegate touchDelegate = new TouchDelegate(rect, view);
            CheckNpeV2.throwNpe1(touchDelegate, 0);
            // The delegates are appended, not replaced. Running this task twice leaves two entries
            // per view in the list.
            multiChildTouchDelegate.delegates.add(touchDelegate);
        }
        // The target then routes its events through the combined delegate, which replaces any
        // delegate it had.
        this.target.setTouchDelegate(this.delegate);
    }

    public BuildMultiChildTouchDelegateTask(View[] views, View target, MultiChildTouchDelegate delegate, int width, int height) {
        this.views = views;
        this.target = target;
        this.delegate = delegate;
        this.width = width;
        this.height = height;
    }
}
