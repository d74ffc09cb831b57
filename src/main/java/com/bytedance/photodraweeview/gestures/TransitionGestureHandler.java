/*
 * Specialises the default gesture handling for a TransitionZoomableControllerImp. A confirmed
 * single tap dismisses the view with animation when single-tap dismiss is enabled. A fling is
 * passed to the parent's zoomed-pan logic unless the controller's transitionState is 3.
 */
package com.bytedance.photodraweeview.gestures;

import android.view.MotionEvent;

import com.bytedance.photodraweeview.transition.TransitionZoomableControllerImp;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class TransitionGestureHandler extends DefaultGestureHandler {
    public final TransitionZoomableControllerImp transitionZoomableController;

    public TransitionGestureHandler(TransitionZoomableControllerImp transitionZoomableControllerImp) {
        super( transitionZoomableControllerImp);
        CheckNpeV2.throwNpe1(transitionZoomableControllerImp, 0);
        this.transitionZoomableController = transitionZoomableControllerImp;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        CheckNpeV2.throwNpe1(motionEvent, 0);
        if (transitionZoomableController.isSingleTagDismissEnabled()) {
            transitionZoomableController.dismissAnimated();
        }
        // Returns true even when dismiss is disabled, so every confirmed single tap is consumed.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        CheckNpeV2.throwNpe2(motionEvent, motionEvent2, 0, 0);
        // In state 3 the fling is ignored entirely, and false is returned as usual.
        if (transitionZoomableController.transitionState != 3) {
            super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
        }
        return false;
    }
}
