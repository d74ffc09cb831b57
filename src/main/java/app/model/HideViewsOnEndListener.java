/*
 * Animator listener that hides the module's overlay and panel views (visibility 8, GONE) when an
 * animation finishes, unless the animation was cancelled. Android calls onAnimationCancel before
 * onAnimationEnd, so the flag set on cancel stops a cancelled run from hiding the views.
 */
package app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.ui.previewvideo.module.EditSelectVideoModule;
import com.ss.android.ugc.bytex.async.stack.broken_chain.DelegateAnimatorListener;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class HideViewsOnEndListener extends AnimatorListenerAdapter {
    public DelegateAnimatorListener _d_p;
    /**
     * Never reset, so once this instance sees a cancel it will not hide the views on any later run
     * it is attached to.
     */
    public boolean cancelled;
    public final EditSelectVideoModule module;

    public HideViewsOnEndListener(EditSelectVideoModule editSelectVideoModule) {
        this.module = editSelectVideoModule;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        CheckNpeV2.throwNpe1(animator, 0);
        if (!this.cancelled) {
            View overlayView = this.module.overlayView;
            // Either view may be null; a null view is skipped.
            if (overlayView != null) {
                overlayView.setVisibility(View.GONE);
            }
            View panelView = this.module.panelView;
            if (panelView != null) {
                panelView.setVisibility(View.GONE);
            }
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        CheckNpeV2.throwNpe1(animator, 0);
        this.cancelled = true;
    }
}
