/*
 * Builds the push and pop transitions for every pair of scene classes, because isSupport always
 * returns true. A transition involving a dialog scene goes to dialogExecutor. Otherwise push fades
 * the incoming view in while it slides up from 8% of its height, and pop fades the departing view
 * out while it slides down by the same fraction and brightens the revealed view. Each method
 * returns an AnimatorSet whose parts all start together, so a transition lasts as long as its
 * longest part.
 */
package com.bytedance.scene.animation.animatorexecutor;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.bytedance.scene.Scene;
import com.bytedance.scene.animation.AnimationInfo;
import com.bytedance.scene.animation.NavigationAnimatorExecutor;

import java.util.Arrays;
import java.util.List;

public class Android8DefaultSceneAnimatorExecutor extends NavigationAnimatorExecutor {

    @Override
    public final boolean disableConfigAnimationDuration() {
        return true;
    }

    public final DialogSceneAnimatorExecutor dialogExecutor = new DialogSceneAnimatorExecutor();

    @Override
    public final boolean isSupport(Class<? extends Scene> fromClass, Class<? extends Scene> toClass) {
        return true;
    }

    @Override
    public final Animator onPushAnimator(AnimationInfo from, AnimationInfo to) {
        // On push, the incoming scene decides whether the dialog executor is used.
        if (to.mIsDialogScene) {
            return dialogExecutor.onPushAnimator(from, to);
        }

        View fromView = from.mSceneView;
        View toView = to.mSceneView;

        // Animates alpha from 1 to 1, so the outgoing view stays fully opaque for the 120 ms.
        ObjectAnimator fromViewAlphaA = ObjectAnimator.ofFloat(fromView, View.ALPHA, 1, 1);
        fromViewAlphaA.setInterpolator(new FastOutSlowInInterpolator());
        fromViewAlphaA.setDuration(120);

        ObjectAnimator toViewAlphaA = ObjectAnimator.ofFloat(toView, View.ALPHA, 0, 1);
        toViewAlphaA.setInterpolator(new DecelerateInterpolator(2.0f));
        toViewAlphaA.setDuration(120);

        // The offset uses the height at call time. For a 1000 px view it starts 80 px lower and
        // settles at 0 over 200 ms, and a view that has not been laid out has height 0, so it does
        // not slide.
        ObjectAnimator toViewTranslateYA = ObjectAnimator.ofFloat(toView, View.TRANSLATION_Y, toView.getHeight() * 0.08f, 0);
        toViewTranslateYA.setInterpolator(new DecelerateInterpolator(2.5f));
        toViewTranslateYA.setDuration(200);

        List<Animator> list = Arrays.asList(fromViewAlphaA, toViewAlphaA, toViewTranslateYA);
        AnimatorSet animatorSet = new AnimatorSet();
        // Playing together means the set ends with the 200 ms translation, the longest part.
        animatorSet.playTogether(list);

        return animatorSet;
    }

    @Override
    public final Animator onPopAnimator(AnimationInfo from, AnimationInfo to) {
        // On pop, the departing scene decides whether the dialog executor is used.
        if (from.mIsDialogScene) {
            return dialogExecutor.onPopAnimator(from, to);
        }

        // The names are swapped here: fromView is the view being revealed and toView is the view
        // leaving.
        View fromView = to.mSceneView;
        View toView = from.mSceneView;

        // Fades the leaving view after a 50 ms delay over 150 ms, so the fade ends at 200 ms
        // together with the other two parts.
        ObjectAnimator fromViewAlphaA = ObjectAnimator.ofFloat(toView, View.ALPHA, 1, 0);
        fromViewAlphaA.setInterpolator(new LinearInterpolator());
        fromViewAlphaA.setDuration(150);
        fromViewAlphaA.setStartDelay(50);

        // The slide distance uses the revealed view's height, not the leaving view's. For example,
        // a 1000 px revealed view gives an 80 px drop.
        ObjectAnimator toViewTranslateYA = ObjectAnimator.ofFloat(toView, View.TRANSLATION_Y, 0, fromView.getHeight() * 0.08f);
        toViewTranslateYA.setInterpolator(new AccelerateInterpolator(2.0f));
        toViewTranslateYA.setDuration(200);

        // The revealed view jumps to 0.7 alpha when the set starts and then rises back to fully
        // opaque.
        ObjectAnimator toViewAlphaA = ObjectAnimator.ofFloat(fromView, View.ALPHA, 0.7f, 1);
        toViewAlphaA.setInterpolator(new LinearOutSlowInInterpolator());
        toViewAlphaA.setDuration(200);

        List<Animator> list = Arrays.asList(fromViewAlphaA, toViewTranslateYA, toViewAlphaA);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(list);

        return animatorSet;
    }

}
