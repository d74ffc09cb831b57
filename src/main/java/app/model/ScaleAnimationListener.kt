package app.model

import android.view.animation.Animation

/**
 * Ends one automatic move of [ViewScalingPresenter]: going up, the video stays at -dragPositionY
 * (the fully moved state, targetOffset) and counts as expanded; going down it is back at offset 0
 * with its full height. Either way the panel move is over and a new one may start.
 */
class ScaleAnimationListener(
    val isUp: Boolean,
    val presenter: ViewScalingPresenter,
    val dragPositionY: Double,
    val videoHeight: Int
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        if (isUp) {
            presenter.currentTranslationY = (-dragPositionY).toFloat()
            presenter.targetOffset = presenter.currentTranslationY
            presenter.isExpanded = true
        } else {
            presenter.currentTranslationY = 0f
            presenter.isExpanded = false
            presenter.baseVideoHeight = videoHeight
        }
        presenter.isDoingAnim = false
        presenter.isTransYStarted = false
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
