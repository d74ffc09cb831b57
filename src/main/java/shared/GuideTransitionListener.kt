package shared

import android.animation.LayoutTransition
import android.view.View
import android.view.ViewGroup

/** Listens to the guide container's layout animations; the first commit shows nothing done on them. */
class GuideTransitionListener : LayoutTransition.TransitionListener {
    override fun startTransition(transition: LayoutTransition?, container: ViewGroup?, view: View?, transitionType: Int) {
    }

    override fun endTransition(transition: LayoutTransition?, container: ViewGroup?, view: View?, transitionType: Int) {
    }
}
