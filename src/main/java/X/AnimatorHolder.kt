package X

import android.animation.ValueAnimator

/** A dialog's two running animators (its content height and its window dim). */
open class AnimatorHolder(@JvmField val animator: ValueAnimator, @JvmField val animator2: ValueAnimator)

/** The animators of a dialog that is showing. */
class ShowingAnimators(animator: ValueAnimator, animator2: ValueAnimator) : AnimatorHolder(animator, animator2)

/** The animators of a dialog that is being dismissed. */
class DismissingAnimators(animator: ValueAnimator, animator2: ValueAnimator) : AnimatorHolder(animator, animator2)
