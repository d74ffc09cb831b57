/*
 * Skeleton-screen loading view that inflates a layout containing a looping Lottie animation and
 * ties its playback to visibility. Making the view visible plays the animation if a composition is
 * already set and idle. Otherwise it starts an asynchronous load of loading_data.json from assets,
 * registering ALListenerS917S0100000_2 with this view and a failure listener. Any non-visible
 * state and detaching both cancel the animation, and detaching also drops the reference to the
 * pending load task.
 */
package com.bytedance.android.livesdk.chatroom.ui;

import app.model.ViewUtils;

import Y.ALListenerS917S0100000_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class LiveSkeletonScreenLoadingView extends FrameLayout {
    public LottieAnimationView animationView;
    public LottieTask loadTask;
    private ALListenerS917S0100000_2 loadListener;
    private boolean reloadOnAttach;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.reloadOnAttach) {
            this.reloadOnAttach = false;
            if (getVisibility() == 0) {
                setVisibility(0);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LottieTask lottieTask = this.loadTask;
        if (lottieTask != null) {
            // The listeners are removed and the field is cleared, so neither side holds the other after detach.
            lottieTask.removeListener(this.loadListener);
            lottieTask.removeFailureListener(LiveSkeletonScreenLoadingView$loadAnimationIfNeeded$2.INSTANCE);
            this.loadListener = null;
            this.loadTask = null;
            this.reloadOnAttach = true;
        }
        LottieAnimationView lottieAnimationView = this.animationView;
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
    }

    public LiveSkeletonScreenLoadingView(Context context) {
        super(context, null, 0);
        CheckNpeV2.throwNpe1(context, 0);
        // The layout is inflated and attached to this frame, then the animation is found inside
        // it; every later use checks for null in case the lookup found nothing.
        this.animationView = (LottieAnimationView) ViewUtils.findViewById(2131383421, ViewUtils.inflate(2131564700, LayoutInflater.from(context), this, true));
        LottieAnimationView lottieAnimationView = this.animationView;
        if (lottieAnimationView != null) {
            // Looping keeps the animation running until visibility or detach cancels it.
            lottieAnimationView.loop(true);
        }
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        // Any non-zero value, INVISIBLE or GONE, cancels playback and skips loading.
        if (i != 0) {
            LottieAnimationView lottieAnimationView = this.animationView;
            if (lottieAnimationView != null) {
                lottieAnimationView.cancelAnimation();
                return;
            }
            return;
        }
        LottieAnimationView lottieAnimationView2 = this.animationView;
        // Plays only when a composition exists and is not already running, so repeated visible
        // calls do not restart it.
        if (lottieAnimationView2 != null && lottieAnimationView2.getComposition() != null) {
            LottieAnimationView lottieAnimationView3 = this.animationView;
            if (lottieAnimationView3 != null && !lottieAnimationView3.isAnimating()) {
                LottieAnimationView lottieAnimationView4 = this.animationView;
                if (lottieAnimationView4 != null) {
                    lottieAnimationView4.playAnimation();
                    return;
                }
                return;
            }
            return;
        }
        // No composition yet: load the animation from assets
        LottieTask fromAsset = LottieCompositionFactory.fromAsset(getContext(), "loading_data.json");
        // loadTask keeps only the most recent task; a later visible call made before a composition
        // is set starts another load.
        this.loadListener = new ALListenerS917S0100000_2(this, 1);
        fromAsset.addListener(this.loadListener);
        fromAsset.addFailureListener(LiveSkeletonScreenLoadingView$loadAnimationIfNeeded$2.INSTANCE);
        this.loadTask = fromAsset;
    }
}
