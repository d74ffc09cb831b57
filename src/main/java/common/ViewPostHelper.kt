package common

import android.animation.Animator
import android.view.View
import androidx.core.view.ViewCompat

/** Posts work to a view's queue and hangs listeners on animators. */
object ViewPostHelper {

    /** Nothing is posted (false) when the view or the action is missing. */
    @JvmStatic fun post(view: View?, action: Runnable?): Boolean = action != null && view?.post(action) == true

    @JvmStatic fun postOnView(view: View?, action: Runnable?): Boolean = post(view, action)

    @JvmStatic fun postDelayed(view: View?, action: Runnable?, delayMillis: Long): Boolean =
        action != null && view?.postDelayed(action, delayMillis) == true

    @JvmStatic fun removeCallbacks(view: View?, action: Runnable?): Boolean = view?.removeCallbacks(action) == true

    @JvmStatic fun addListener(animator: Animator, listener: Animator.AnimatorListener) = animator.addListener(listener)

    @JvmStatic fun addEndListener(animator: Animator, listener: Animator.AnimatorListener) = animator.addListener(listener)

    @JvmStatic fun addAnimationEndListener(animator: Animator, listener: Animator.AnimatorListener) = animator.addListener(listener)

    /** Hangs the listener on the view's property animator. */
    @JvmStatic fun addAnimationEndListener(view: View, listener: Animator.AnimatorListener) {
        view.animate().setListener(listener)
    }

    /** Runs the action at once when the view is laid out, else after its next layout. */
    @JvmStatic fun runLaidOut(view: View, action: Runnable) {
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            action.run()
            return
        }
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                v.removeOnLayoutChangeListener(this)
                action.run()
            }
        })
    }
}
