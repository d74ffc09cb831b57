package X

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

object UiUtils {
    /** Runs the action once the animator ends (or is cancelled, which ends it too). */
    @JvmStatic
    fun doOnEnd(animator: Animator, action: () -> Unit) {
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                action()
            }
        })
    }

    /** Runs the task on the view's thread after the delay in milliseconds. */
    @JvmStatic
    fun postDelayed(view: View, task: Runnable, delayMillis: Long) {
        view.postDelayed(task, delayMillis)
    }
}
