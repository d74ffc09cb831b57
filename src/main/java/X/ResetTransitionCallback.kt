package X

import com.bytedance.photodraweeview.transition.TransitionZoomableControllerImp

/** Runs when a released drag has animated back: the controller is idle again. */
internal class ResetTransitionCallback(private val controller: TransitionZoomableControllerImp) : Runnable {
    override fun run() {
        controller.transitionState = -1
        controller.isTransitioning = false
    }
}
