/*
 * Drives the behavior's ViewDragHelper one step per frame by reposting itself on the view, then
 * hands the stored state to setStateInternal once settling ends.
 */
package app.model;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.bytedance.android.anniex.container.popup.BottomSheetBehavior;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

/* Keeps the drag helper settling on each animation frame, then applies the target state. */
public final class BottomSheetSettleTask implements Runnable {
    public final BottomSheetBehavior behavior;
    public final View view;
    public final int state;

    public BottomSheetSettleTask(BottomSheetBehavior bottomSheetBehavior, View view, int i) {
        CheckNpeV2.throwNpe1(view, 0);
        this.behavior = bottomSheetBehavior;
        this.view = view;
        this.state = i;
    }

    @Override
    public final void run() {
        ViewDragHelper viewDragHelper = this.behavior.viewDragHelper;
        // A missing helper or a false continueSettling result means motion has stopped, so the
        // state is applied and the loop ends without reposting.
        if (viewDragHelper == null || !viewDragHelper.continueSettling(true)) {
            this.behavior.setStateInternal(this.state);
            return;
        }
        ViewCompat.postOnAnimation(this.view, this);
    }
}
