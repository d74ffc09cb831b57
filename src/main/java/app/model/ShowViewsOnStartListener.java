/*
 * Animator listener that makes the module's overlay and panel views visible (0, VISIBLE) as soon
 * as an animation starts. The end, cancel and repeat callbacks only check their argument. Unlike
 * HideViewsOnEndListener it keeps no cancelled flag, so the views are shown on every start.
 */
package app.model;

import android.animation.Animator;
import android.view.View;

import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.ui.previewvideo.module.EditSelectVideoModule;
import com.ss.android.ugc.bytex.async.stack.broken_chain.DelegateAnimatorListener;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class ShowViewsOnStartListener implements Animator.AnimatorListener {
    public DelegateAnimatorListener _d_p;
    public final EditSelectVideoModule module;

    public ShowViewsOnStartListener(EditSelectVideoModule editSelectVideoModule) {
        this.module = editSelectVideoModule;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        CheckNpeV2.throwNpe1(animator, 0);
        View overlayView = this.module.overlayView;
        // Either view may be null; a null view is skipped.
        if (overlayView != null) {
            overlayView.setVisibility(View.VISIBLE);
        }
        View panelView = this.module.panelView;
        if (panelView != null) {
            panelView.setVisibility(View.VISIBLE);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Nothing here reverses the visibility on end or cancel, so the views stay visible until
        // other code hides them.
        CheckNpeV2.throwNpe1(animator, 0);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        CheckNpeV2.throwNpe1(animator, 0);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        CheckNpeV2.throwNpe1(animator, 0);
    }
}
