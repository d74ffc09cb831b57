/*
 * A frame layout that consumes every down, move, up and cancel touch over it. On down and move it
 * tells an enclosing ForceInterceptConstraintLayout to force interception, and it clears that flag
 * on up or cancel.
 */
package com.bytedance.android.anniex.container.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class PullDownCloseIndicatorContainer extends FrameLayout {
    public ForceInterceptConstraintLayout mParent;

    public PullDownCloseIndicatorContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // The parent is looked up on the first touch and cached. If it is not a
        // ForceInterceptConstraintLayout, no flag is set, but actions 0 to 3 (down, up, move,
        // cancel) are still consumed.
        if (this.mParent == null && (getParent() instanceof ForceInterceptConstraintLayout)) {
            this.mParent = (ForceInterceptConstraintLayout) getParent();
        }
        if (action == 0 || action == 2) {
            ForceInterceptConstraintLayout forceInterceptConstraintLayout = this.mParent;
            if (forceInterceptConstraintLayout != null) {
                forceInterceptConstraintLayout.setForceInterceptTouchEvent(true);
            }
            return true;
        } else if (action == 1 || action == 3) {
            ForceInterceptConstraintLayout forceInterceptConstraintLayout2 = this.mParent;
            if (forceInterceptConstraintLayout2 != null) {
                forceInterceptConstraintLayout2.setForceInterceptTouchEvent(false);
            }
            return true;
        } else {
            return super.onTouchEvent(motionEvent);
        }
    }
}
