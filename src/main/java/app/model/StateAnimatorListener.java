/*
 * Animator listener that records an animation's progress in the owner's animationState: RUNNING on
 * start and COMPLETED on end.
 */
package app.model;

import android.animation.Animator;

import com.ss.android.ugc.bytex.async.stack.broken_chain.DelegateAnimatorListener;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class StateAnimatorListener implements Animator.AnimatorListener {
    public DelegateAnimatorListener _d_p;
    public final CoverTransitionHolder owner;

    public StateAnimatorListener(CoverTransitionHolder coverTransitionHolder) {
        this.owner = coverTransitionHolder;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        CheckNpeV2.throwNpe1(animator, 0);
        this.owner.animationState = AnimationState.RUNNING;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        CheckNpeV2.throwNpe1(animator, 0);
        this.owner.animationState = AnimationState.COMPLETED;
    }

    /**
     * Cancel leaves the state unchanged. Android calls onAnimationEnd after a cancel, so a
     * cancelled animation still finishes as COMPLETED.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        CheckNpeV2.throwNpe1(animator, 0);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        CheckNpeV2.throwNpe1(animator, 0);
    }
}
