package Y

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.bytedance.photodraweeview.transition.TransitionZoomableControllerImp

/** Hears a transition animation: a cancelled one leaves the controller idle. */
internal class TransitionAnimatorListener(private val controller: TransitionZoomableControllerImp) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        controller.transitionState = -1
        controller.isTransitioning = false
    }
}
