package X

import com.bytedance.photodraweeview.transition.TransitionZoomableControllerImp

/**
 * Runs when the dismiss animation has ended: the transition is over and the state stays 2
 * (dismissed) until the next gesture begins.
 */
internal class DismissTransitionCallback(private val controller: TransitionZoomableControllerImp) : Runnable {
    override fun run() {
        controller.isTransitioning = false
    }
}
