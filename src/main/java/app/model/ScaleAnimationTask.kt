/*
 * Animates a scaling value from a start point down by state.length over 300 ms, accelerating. The
 * start comes from state or falls back to half the length. Each frame goes to ScaleUpdateListener
 * along with a shared cancel flag and config.
 */
package app.model

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator

import com.ss.android.ugc.aweme.feed.generalvideoscaling.PanelType
import com.ss.android.ugc.aweme.feed.generalvideoscaling.VideoScalingConfig

import kotlin.jvm.internal.Ref

class ScaleAnimationTask(
    val state: ScaleState
) : VideoScalingAnimation() {

    public override fun animateScale() {
        var initialValue: Float = state.initialValue
        // Zero, negative and NaN start values all fail this test and use the fallback.
        if (!(initialValue > 0)) {
            initialValue = state.length / 2
        }
        var config: VideoScalingConfig = VideoScalingConfig(initialValue, initialValue, PanelType.UNKNOWN)
        // For example, initialValue 0 and length 200 give a start of 100 and an end of -100.
        var endValue: Float = initialValue - state.length
        var animator: ValueAnimator = ValueAnimator.ofFloat(initialValue, endValue)
        animator.setDuration(300L)
        animator.setInterpolator(
            AccelerateInterpolator()
        )
        // One BooleanRef is created per run and handed to the listener, so that run's updates
        // share a single cancel flag.
        var isCanceled: Ref.BooleanRef = Ref.BooleanRef()
        animator.addUpdateListener(ScaleUpdateListener(animator, isCanceled, config, state))
        animator.start()
    }
}
