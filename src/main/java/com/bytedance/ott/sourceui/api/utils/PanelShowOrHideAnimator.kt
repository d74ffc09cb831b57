/*
 * Slides a panel in from its right edge while fading an optional background in, or reverses both
 * to hide. A single 0→1 ValueAnimator of 300 ms drives every change. start flips isHidden before
 * the animation runs, and each listener callback reads isHidden to choose the direction.
 * onAnimationEnd snaps the views to their final state and then runs the caller's callback. With
 * noAnim it is called directly and nothing animates.
 */
package com.bytedance.ott.sourceui.api.utils

import X.ViewPostHelper
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View

class PanelShowOrHideAnimator(private val mainView: View, private val backgroundView: View?) :
    AnimatorListenerAdapter(), ValueAnimator.AnimatorUpdateListener {
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 300L
        ViewPostHelper.addListener(this@apply, this@PanelShowOrHideAnimator)
        addUpdateListener(this@PanelShowOrHideAnimator)
    }
    /**
     * Holds the target state, not the state on screen, because start changes it before animating.
     */
    private var isHidden = true // 初次渲染应为不可见状态
    var onEndCallback: (() -> Unit)? = null

    override fun onAnimationStart(animation: Animator) {
        // Only when showing: places the panel a full width off-screen and makes it visible with a
        // transparent background.
        if (!isHidden) {
            mainView.translationX = mainView.width.toFloat()
            mainView.visibility = View.VISIBLE
            backgroundView?.visibility = View.VISIBLE
            backgroundView?.alpha = 0f
        }
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val baseValue = animation.animatedValue as? Float ?: return
        val value = if (isHidden) 1f - baseValue else baseValue
        // Example: width 400 and baseValue 0.25 give translationX 300 and alpha 0.25 when showing.
        // When hiding, value is 0.75, so translationX is 100 and alpha is 0.75.
        val translationX = mainView.width * (1 - value)
        mainView.translationX = translationX
        backgroundView?.alpha = value
    }

    override fun onAnimationEnd(animation: Animator) {
        if (isHidden) {
            mainView.translationX = mainView.width.toFloat()
            mainView.visibility = View.INVISIBLE
            backgroundView?.visibility = View.INVISIBLE
        } else {
            mainView.translationX = 0f
            mainView.visibility = View.VISIBLE
            backgroundView?.alpha = 1f
            backgroundView?.visibility = View.VISIBLE
        }
        // Runs after the final view state is applied.
        onEndCallback?.invoke()
    }

    fun start(show: Boolean, onEnd: (() -> Unit)? = null, noAnim: Boolean = false) {
        // The callback is replaced on every call, even when the request matches the current target
        // and nothing new is started.
        onEndCallback = onEnd
        if (show) {
            if (isHidden) {
                isHidden = false
                animator.startDelay = 0L
                if (noAnim) {
                    // onAnimationEnd ignores its argument, so a fresh animator just fills the
                    // parameter. onAnimationStart is skipped, and the views jump to their final
                    // state.
                    onAnimationEnd(ValueAnimator())
                } else {
                    animator.start()
                }
            }
        } else {
            if (!isHidden) {
                isHidden = true
                animator.startDelay = 0L
                if (noAnim) {
                    onAnimationEnd(ValueAnimator())
                } else {
                    animator.start()
                }
            }
        }
    }

}
