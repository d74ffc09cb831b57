/*
 * A slop-aware touch delegate that ignores touches whenever either the delegate view or the parent
 * view is detached, not VISIBLE, or has zero alpha.
 */
package app.model;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AttachedVisibleTouchDelegate extends SlopTouchDelegate {

    public final View view;

    public final View parentView;

    @Override // android.view.TouchDelegate
    public boolean onTouchEvent(MotionEvent motionEvent) {
        CheckNpeV2.throwNpe1(motionEvent, 0);
        // Because && short-circuits, an ignored event
        // never reaches the base class, so its touching state is left as it was.
        return this.view.isAttachedToWindow() && this.parentView.isAttachedToWindow()
                && this.view.getVisibility() == View.VISIBLE && this.parentView.getVisibility() == View.VISIBLE
                && this.view.getAlpha() != 0.0f && this.parentView.getAlpha() != 0.0f
                && super.onTouchEvent(motionEvent);
    }

    public AttachedVisibleTouchDelegate(Rect rect, View view, View parentView) {
        super(rect, view);
        this.view = view;
        this.parentView = parentView;
    }
}
