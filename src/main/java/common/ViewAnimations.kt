package common

import android.animation.Animator
import android.view.View

/** The SPU shop card's expand animation on its layout. */
object ViewAnimations {
    /** Grows the view from the bottom to its full height over the duration (ms), telling the listener. */
    @JvmStatic
    fun doExpand(view: View, listener: Animator.AnimatorListener?, duration: Long) {
        view.pivotY = view.height.toFloat()
        view.scaleY = 0f
        view.animate().scaleY(1f).setDuration(duration).setListener(listener).start()
    }

    /** Cancels the view's animation, if any, and stops telling the listener. */
    @JvmStatic
    fun removeAnimatorListener(view: View, listener: Animator.AnimatorListener?) {
        view.animate().setListener(null).cancel()
        view.scaleY = 1f
    }
}
