package shared

import android.animation.ValueAnimator

/** Whether motion is reduced: animations are turned off on the device. */
object ReduceMotion {
    @JvmStatic
    fun isEnabled(): Boolean = !ValueAnimator.areAnimatorsEnabled()
}
