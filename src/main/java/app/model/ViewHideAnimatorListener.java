/*
 * Sets a view's final visibility when an animation ends: VISIBLE (0) if the flag is true,
 * otherwise INVISIBLE (4).
 */
package app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class ViewHideAnimatorListener extends AnimatorListenerAdapter {
    public final boolean visibleAfterEnd;
    public final View targetView;
    public final HideShowAnimationType hideType;

    @Override
    public final void onAnimationEnd(Animator animator) {
        CheckNpeV2.throwNpe1(animator, 0);
        this.targetView.setVisibility(!this.visibleAfterEnd ? 4 : 0);
        // For a slide to the bottom that ended hidden, the Y translation is reset to 0 so the
        // hidden view keeps no leftover offset.
        if (this.hideType == HideShowAnimationType.HIDE_ANIMATION_TYPE_TO_BOTTOM && this.targetView.getVisibility() == 4) {
            this.targetView.setTranslationY(0.0f);
        }
    }

    public ViewHideAnimatorListener(View view, boolean visible, HideShowAnimationType hideType) {
        this.targetView = view;
        this.visibleAfterEnd = visible;
        this.hideType = hideType;
    }
}
