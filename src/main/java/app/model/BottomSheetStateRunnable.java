/*
 * Holds a behavior, a view and a target state so that settleToState can run later, on whatever
 * queue the runnable is handed to.
 */
package app.model;

import android.view.View;

import com.ss.android.ugc.aweme.bottomsheet.behavior.AdBottomSheetBehavior;

public final class BottomSheetStateRunnable implements Runnable {
    public final AdBottomSheetBehavior behavior;
    public final int state;
    public final View view;

    public BottomSheetStateRunnable(AdBottomSheetBehavior behavior, View view, int state) {
        this.behavior = behavior;
        this.view = view;
        this.state = state;
    }

    public void run() {
        this.behavior.settleToState(this.state, this.view);
    }
}
