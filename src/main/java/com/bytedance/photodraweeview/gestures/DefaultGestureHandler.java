/*
 * Turns gesture detector callbacks into zoom and pan actions on a ZoomableControllerImp. A double
 * tap zooms to the scale that doubleTapScaleProvider picks from the current scale, centred on the
 * point where the second tap lifts. A fling starts the controller's scroller, but only when the
 * image is zoomed above its minimum, no animation is running and translation is enabled. The fling
 * also records the active transform, which serves as its starting point.
 */
package com.bytedance.photodraweeview.gestures;

import common.DoubleTapScaleProvider;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bytedance.photodraweeview.ZoomableControllerImp;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public class DefaultGestureHandler extends GestureDetector.SimpleOnGestureListener {
    /**
     * Reused for every double tap and overwritten on each second-tap ACTION_DOWN; the zoom itself
     * uses the up event's own point.
     */
    public final PointF doubleTapPoint;
    /**
     * While this is null, double-tap events are not handled and return false.
     */
    public DoubleTapScaleProvider doubleTapScaleProvider;
    /**
     * Starts as true in the constructor; when false, double-tap events return false before the
     * provider is checked.
     */
    public boolean doubleTapEnabled;
    public final ZoomableControllerImp zoomableController;

    @Override
    public final void onLongPress(MotionEvent e) {
        CheckNpeV2.throwNpe1(e, 0);
        super.onLongPress(e);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        CheckNpeV2.throwNpe1(e, 0);
        return super.onSingleTapConfirmed(e);
    }

    public DefaultGestureHandler(ZoomableControllerImp zoomableControllerImp) {
        CheckNpeV2.throwNpe1(zoomableControllerImp, 0);
        this.zoomableController = zoomableControllerImp;
        doubleTapPoint = new PointF();
        doubleTapEnabled = true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        CheckNpeV2.throwNpe1(motionEvent, 0);
        if (!doubleTapEnabled) {
            return false;
        }
        // Read once into a local so the null check and the later use see the same provider.
        DoubleTapScaleProvider provider = this.doubleTapScaleProvider;
        if (provider != null) {
            ZoomableControllerImp conV2 = this.zoomableController;
            PointF point = new PointF(motionEvent.getX(), motionEvent.getY());
            int action = motionEvent.getActionMasked();

            // 0 is ACTION_DOWN, 1 is ACTION_UP
            if (action != 0) {
                if (action == 1) {
                    // The target scale comes from the provider applied to the current scale
                    // factor; the two trailing arguments of zoomToPoint are passed as null.
                    float zoomTargetScale = provider.getTargetScale(conV2.getScaleFactor());
                    conV2.zoomToPoint(zoomTargetScale, point, null, null);
                }
            } else {
                doubleTapPoint.set(point);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        CheckNpeV2.throwNpe2(motionEvent, motionEvent2, 0, 0);
        // At or below the minimum scale, during an animation, or with translation disabled, the
        // fling has no effect and false is still returned.
        if (this.zoomableController.getScaleFactor() > this.zoomableController.getMinScaleFactor() && !this.zoomableController.animator.isRunning() && this.zoomableController.isTranslationEnabled()) {
            // Stop a fling that is still running before starting a new one
            if (this.zoomableController.scroller.computeScrollOffset() && this.zoomableController.scroller.computeScrollOffset()) {
                this.zoomableController.scroller.forceFinished(true);
            }
            // The fling starts at origin 0,0 with full int bounds, so the scroller's position
            // measures displacement from the start. The velocities are truncated to int, so 1234.7
            // becomes 1234.
            this.zoomableController.scroller.fling(0, 0, (int) velocityX, (int) velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
            // This snapshot is the base transform from which the fling's displacement is measured.
            this.zoomableController.flingStartTransform.set(this.zoomableController.getActiveTransform());
            this.zoomableController.setTransform(this.zoomableController.getActiveTransform());
        }
        // Returns false on every path, so the fling is never reported as consumed.
        return false;
    }
}
