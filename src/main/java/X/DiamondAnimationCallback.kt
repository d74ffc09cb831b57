package X

import android.animation.AnimatorSet

/** What a skylight animator drives: it applies each animation frame's state and adds the state animations to a set. */
interface DiamondAnimationCallback {
    fun applyDefaultDiamondAnimationState(state: DefaultAnimationState)

    fun applyPullDownDiamondAnimationState(state: PullDownState)

    fun buildDefaultAnimation(builder: AnimatorSet.Builder, animate: Boolean)

    fun buildSkylightTransAnimation(builder: AnimatorSet.Builder, animate: Boolean)
}
