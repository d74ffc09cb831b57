package common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Hears a popup voice panel's state animation: counts the runs that ended. */
class StateListener(private val panel: VosPanel) : AnimatorListenerAdapter() {
    var endedRuns = 0
        private set

    override fun onAnimationEnd(animation: Animator) {
        endedRuns++
    }
}
