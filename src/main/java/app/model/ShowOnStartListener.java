/*
 * Animator listener that shows the owner's overlay and panel views when an animation starts,
 * unless this listener has already seen a cancel.
 */
package app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ss.android.ugc.bytex.async.stack.broken_chain.DelegateAnimatorListener;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class ShowOnStartListener extends AnimatorListenerAdapter {
    public DelegateAnimatorListener _d_p;
    public final CoverTransitionHolder owner;
    /**
     * Set only by onAnimationCancel and never cleared. A start normally comes before any cancel,
     * so the check only matters when the same instance is reused for a later run.
     */
    public boolean cancelled;

    public ShowOnStartListener(CoverTransitionHolder coverTransitionHolder) {
        this.owner = coverTransitionHolder;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        CheckNpeV2.throwNpe1(animator, 0);
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        CheckNpeV2.throwNpe1(animator, 0);
        if (!this.cancelled) {
            View overlayView = this.owner.overlayView;
            // Either view may be null; a null view is skipped.
            if (overlayView != null) {
                overlayView.setVisibility(0);
            }
            View panelView = this.owner.panelView;
            if (panelView != null) {
                panelView.setVisibility(0);
            }
        }
    }
}
