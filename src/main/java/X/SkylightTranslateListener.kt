package X

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/** Moves each child of the container from its start translation towards the target as the animation runs. */
class SkylightTranslateListener(
    private val container: ViewGroup,
    private val startTranslations: Map<View, Float>,
    private val targetTranslationY: Float,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction
        for ((child, start) in startTranslations) {
            child.translationY = start + (targetTranslationY - start) * fraction
        }
    }
}
