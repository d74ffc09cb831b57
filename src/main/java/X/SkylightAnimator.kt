package X

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator

/**
 * Builds the skylight's state animations: a 0-to-1 animator whose frames blend the from and to
 * states and hand them to the callback.
 */
class SkylightAnimator(private val callback: DiamondAnimationCallback) {
    fun build(from: DefaultAnimationState, to: DefaultAnimationState, listener: Animator.AnimatorListener?): ValueAnimator {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener {
            val f = it.animatedFraction
            callback.applyDefaultDiamondAnimationState(
                DefaultAnimationState(blend(from.translationY, to.translationY, f), blend(from.alpha, to.alpha, f))
            )
        }
        listener?.let { animator.addListener(it) }
        return animator
    }

    fun build(from: PullDownState, to: PullDownState, listener: Animator.AnimatorListener?): ValueAnimator {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener {
            val f = it.animatedFraction
            callback.applyPullDownDiamondAnimationState(
                PullDownState(
                    blend(from.translationY, to.translationY, f),
                    blend(from.alpha, to.alpha, f),
                    blend(from.radius, to.radius, f),
                    to.flag,
                    to.settingEnabled,
                )
            )
        }
        listener?.let { animator.addListener(it) }
        return animator
    }

    /** Adds the default animation and the pull-down transition for a show (true) or a hide (false). */
    fun buildStateAnimation(info: EnterMethodInfo, builder: AnimatorSet.Builder, show: Boolean) {
        callback.buildDefaultAnimation(builder, show)
        callback.buildSkylightTransAnimation(builder, show)
    }

    private fun blend(from: Float, to: Float, fraction: Float): Float = from + (to - from) * fraction
}
