package common

import android.animation.Animator
import android.view.View
import androidx.core.view.ViewCompat

/** Posts work to a view's queue and hangs listeners on animators. */
object ViewPostHelper {

    @JvmStatic fun post(view: View, action: Runnable): Boolean = view.post(action)

    @JvmStatic fun postOnView(view: View, action: Runnable): Boolean = view.post(action)

    @JvmStatic fun postDelayed(view: View, action: Runnable, delayMillis: Long): Boolean = view.postDelayed(action, delayMillis)

    @JvmStatic fun removeCallbacks(view: View, action: Runnable?): Boolean = view.removeCallbacks(action)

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
