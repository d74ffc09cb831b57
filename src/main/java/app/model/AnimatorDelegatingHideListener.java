/*
 * Forwards every animator callback to the helper's external listener, if one is set. On end or
 * cancel it also hides the helper's animated view with GONE (8) and clears that listener, so a
 * registered listener receives at most one of those two callbacks.
 */
package app.model;

import android.animation.Animator;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AnimatorDelegatingHideListener implements Animator.AnimatorListener {
    public final ViewAnimationHelper delegate;

    public AnimatorDelegatingHideListener(ViewAnimationHelper helper) {
        this.delegate = helper;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        CheckNpeV2.throwNpe1(animator, 0);
        // The listener is read fresh on each callback, so one set while the animation runs takes
        // effect at once.
        Animator.AnimatorListener animatorListener = this.delegate.externalListener;
        if (animatorListener != null) {
            animatorListener.onAnimationStart(animator);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        CheckNpeV2.throwNpe1(animator, 0);
        Animator.AnimatorListener animatorListener = this.delegate.externalListener;
        if (animatorListener != null) {
            animatorListener.onAnimationCancel(animator);
        }
        // Cleared after forwarding, so the listener sees this cancel but not an end callback that
        // may follow it.
        this.delegate.externalListener = null;
        // GONE means the view also stops taking layout space.
        UIUtils.setViewVisibility(this.delegate.animatedView, 8);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        CheckNpeV2.throwNpe1(animator, 0);
        Animator.AnimatorListener animatorListener = this.delegate.externalListener;
        if (animatorListener != null) {
            animatorListener.onAnimationEnd(animator);
        }
        this.delegate.externalListener = null;
        UIUtils.setViewVisibility(this.delegate.animatedView, 8);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        CheckNpeV2.throwNpe1(animator, 0);
        Animator.AnimatorListener animatorListener = this.delegate.externalListener;
        if (animatorListener != null) {
            animatorListener.onAnimationRepeat(animator);
        }
    }
}
