/*
 * Bundles a bottom-sheet behavior, view and target state so that running it later calls
 * settleToState with them; the constructor checks nothing, so nulls surface only when run.
 */
package app.model;

import android.view.View;

import com.bytedance.android.anniex.container.popup.BottomSheetBehavior;

public final class BottomSheetStateTask implements Runnable {
    public final BottomSheetBehavior behavior;

    public final View view;

    public final int state;

    public BottomSheetStateTask(BottomSheetBehavior bottomSheetBehavior, View view, int i) {
        this.behavior = bottomSheetBehavior;
        this.view = view;
        this.state = i;
    }

    @Override
    public final void run() {
        this.behavior.settleToState(this.state, this.view);
    }
}
