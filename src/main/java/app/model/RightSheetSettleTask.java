/*
 * Animates the right sheet by calling continueSettling each frame through a self-repost on the
 * view, then commits the stored state via setStateInternal.
 */
package app.model;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.bytedance.android.anniex.container.popup.RightSheetBehavior;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

/* Keeps the drag helper settling on each animation frame, then applies the target state. */
public final class RightSheetSettleTask implements Runnable {
    public final RightSheetBehavior behavior;
    public final View view;
    public final int state;

    public RightSheetSettleTask(RightSheetBehavior rightSheetBehavior, View view, int i) {
        CheckNpeV2.throwNpe1(view, 0);
        this.behavior = rightSheetBehavior;
        this.view = view;
        this.state = i;
    }

    @Override
    public final void run() {
        ViewDragHelper viewDragHelper = this.behavior.viewDragHelper;
        // The loop ends when the helper is null or reports no further movement; only then is the
        // state set, so it never changes mid-animation.
        if (viewDragHelper == null || !viewDragHelper.continueSettling(true)) {
            this.behavior.setStateInternal(this.state);
            return;
        }
        ViewCompat.postOnAnimation(this.view, this);
    }
}
