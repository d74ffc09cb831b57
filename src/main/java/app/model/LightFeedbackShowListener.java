/*
 * Animator listener for the show animation of a light feedback component. At the start and the
 * end, it writes the component's fpsTag into the FPS tracer's start and end LiveData, which
 * brackets the animation for frame-rate tracing. At the end, it also sets the container view's
 * height to wrap its content.
 */
package app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.bytedance.ies.bullet.ui.common.BulletContainerView;
import com.ss.android.ugc.aweme.ad.base.component.fps.AdFpsTracerVM;
import com.ss.android.ugc.aweme.ad.feed.lynx.FeedLynxAdLightFeedbackComponent;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class LightFeedbackShowListener extends AnimatorListenerAdapter {

    public final FeedLynxAdLightFeedbackComponent component;

    public LightFeedbackShowListener(FeedLynxAdLightFeedbackComponent component) {
        this.component = component;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        AdFpsTracerVM adFpsTracerVM;

        CheckNpeV2.throwNpe1(animation, 0);
        super.onAnimationStart(animation);
        // The tracer and its LiveData are optional, and when either is missing no start mark is
        // recorded.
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
        ViewGroup.LayoutParams layoutParams = null;
        if (containerView != null) {
            layoutParams = containerView.getLayoutParams();
            if (layoutParams != null) {
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so after the animation the container
                // is measured to its content.
                layoutParams.height = -2;
            }
        }
        // Changing the height field alone does not start a new layout, so the params are set back
        // on the view through ViewUtils.setLayoutParams.
        BulletContainerView bulletContainerView = component.getBulletContainerView();
        if (bulletContainerView != null) {
            ViewUtils.setLayoutParams(bulletContainerView, layoutParams);
        }
        // The end mark is written after the layout change, so the traced span includes that step.
        adFpsTracerVM = component.fpsTracerVM;
        if (adFpsTracerVM != null) {
            LiveData endTime = adFpsTracerVM.mEndTime;
            if (endTime != null) {
                endTime.setValue(component.fpsTag);
            }
        }

    }
}
