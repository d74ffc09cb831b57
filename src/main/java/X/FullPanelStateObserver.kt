package X

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ss.android.ugc.aweme.search.voice.panel.FullPanel

/** Hears the FullPanel's state animation: counts the runs that ended. */
class FullPanelStateObserver(private val panel: FullPanel) : AnimatorListenerAdapter() {
    var endedRuns = 0
        private set

    override fun onAnimationEnd(animation: Animator) {
        endedRuns++
    }
}
