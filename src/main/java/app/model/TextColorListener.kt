/*
 * Animator listener. At animation start, text that isn't fully opaque is made transparent. At the
 * end, the text gets the view's textColor again.
 */
package app.model

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color

class TextColorListener(private val view: PendantView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        view.textView?.setTextColor(view.textColor)
    }

    override fun onAnimationStart(animator: Animator) {
        if (view.textView?.alpha != 1f) {
            view.textView?.setTextColor(Color.TRANSPARENT)
        }
    }
}
