/*
 * Animator listener for the hide animation of the light feedback component. Like the show
 * listener, it marks the start and end of FPS tracing with fpsTag. When the animation ends, it
 * hides the container view and detaches the component's layout change listener.
 */
package app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.ss.android.ugc.aweme.ad.base.component.fps.AdFpsTracerVM;
import com.ss.android.ugc.aweme.ad.feed.lynx.FeedLynxAdLightFeedbackComponent;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class LightFeedbackHideListener extends AnimatorListenerAdapter {

    public final FeedLynxAdLightFeedbackComponent component;

    public LightFeedbackHideListener(FeedLynxAdLightFeedbackComponent component) {
        this.component = component;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        AdFpsTracerVM adFpsTracerVM;
        CheckNpeV2.throwNpe1(animation, 0);
        super.onAnimationStart(animation);
        adFpsTracerVM = component.fpsTracerVM;
        if (adFpsTracerVM != null) {
            LiveData startTime = adFpsTracerVM.mStartTime;
            if (startTime != null) {
                startTime.setValue(component.fpsTag);
            }
        }

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        View containerView;
        AdFpsTracerVM adFpsTracerVM;
        CheckNpeV2.throwNpe1(animation, 0);
        containerView = component.getBulletContainerView();
        if (containerView != null) {
            // 8 is View.GONE, so the hidden container no longer takes up layout space.
            containerView.setVisibility(8);
        }

        // The layout listener is removed after hiding, so later layouts of the view no longer
        // reach the component; each lookup of the view is null-checked on its own.
        containerView = component.getBulletContainerView();
        if (containerView != null) {
            containerView.removeOnLayoutChangeListener(component.layoutChangeListener);
        }

        // The end mark is recorded last, after the view is hidden and the listener removed.
        adFpsTracerVM = component.fpsTracerVM;
        if (adFpsTracerVM != null) {
            LiveData endTime = adFpsTracerVM.mEndTime;
            if (endTime != null) {
                endTime.setValue(component.fpsTag);
            }
        }

    }
}
