/*
 * Static forwards, callable from Java, to Animator's addListener and removeListener; removing
 * needs the same listener instance.
 */
package X

import android.animation.Animator

/** Adds and removes animator listeners. */
object AnimatorListenerHelper {
    @JvmStatic
    fun addListener(animator: Animator, listener: Animator.AnimatorListener) {
        animator.addListener(listener)
    }

    @JvmStatic
    fun removeListener(animator: Animator, listener: Animator.AnimatorListener) {
        animator.removeListener(listener)
    }
}
