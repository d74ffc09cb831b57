package common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** When the highlight fade ends (or is cancelled), the faded view is shown again at full alpha and clickable. */
class AnimatorEndListener(val view: View?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view?.alpha = 1f
        view?.isClickable = true
    }
}
