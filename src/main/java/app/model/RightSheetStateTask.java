/*
 * Bundles a right-sheet behavior, view and target state so that running it later calls
 * settleToState with them; the constructor checks nothing, so nulls surface only when run.
 */
package app.model;

import android.view.View;

import com.bytedance.android.anniex.container.popup.RightSheetBehavior;

public final class RightSheetStateTask implements Runnable {
    public final RightSheetBehavior behavior;

    public final View view;

    public final int state;

    public RightSheetStateTask(RightSheetBehavior rightSheetBehavior, View view, int i) {
        this.behavior = rightSheetBehavior;
        this.view = view;
        this.state = i;
    }

    @Override
    public final void run() {
        this.behavior.settleToState(this.state, this.view);
    }
}
