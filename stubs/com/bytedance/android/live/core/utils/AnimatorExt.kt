// Stand-in for the live SDK's core utilities (com.bytedance.android.live.core.utils), which no
// registry serves: its animator extension that runs an action once the animator ends.
package com.bytedance.android.live.core.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs the action when the animator ends (also after a cancel, as Animator.onAnimationEnd does). */
fun Animator.doOnEnd(action: (Animator) -> Unit) {
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            action(animation)
        }
    })
}
