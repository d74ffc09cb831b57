/*
 * Animator listener that, when an animation ends or is cancelled, puts the stored text back on the
 * view's text view. Unless that text view is fully transparent, it also resizes it with
 * calcTextWidth.
 */
package app.model

import android.animation.Animator

class TextRestoreListener(private val view: PendantView, private val text: String) : Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) {
        view.textView?.text = text
        if (view.textView?.alpha != 0f) {
            view.textView?.width = view.calcTextWidth()
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        view.textView?.text = text
        if (view.textView?.alpha != 0f) {
            view.textView?.width = view.calcTextWidth()
        }
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }

}
