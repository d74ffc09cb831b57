package X

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ss.android.ugc.aweme.search.voice.panel.FloatHalfPanel

/** Hears the FloatHalfPanel's state animation: counts the runs that ended. */
class FloatPanelStateObserver(private val panel: FloatHalfPanel) : AnimatorListenerAdapter() {
    var endedRuns = 0
        private set

    override fun onAnimationEnd(animation: Animator) {
        endedRuns++
    }
}
