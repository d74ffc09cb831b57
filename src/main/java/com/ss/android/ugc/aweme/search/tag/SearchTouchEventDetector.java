/*
 * Turns raw MotionEvents into click and long-press callbacks on a TouchCallback. A down event
 * records the start point and time and, when long press is enabled and a non-zero delay is given,
 * posts message 1 to the handler; a move beyond the slop or a cancel removes that message, and an
 * up removes it too. On up, a click fires if the pointer never left the slop, and the press
 * duration and horizontal distance are stored for callers to read. DetectorHandler delivers
 * message 1 as onLongPress on its looper.
 */
package com.ss.android.ugc.aweme.search.tag;

import X.TouchCallback;
import X.TouchFeatureConfig;

import android.os.Message;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.async.stack.StackCarrier;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.ranges.RangesKt;

public final class SearchTouchEventDetector {
    /**
     * Owns the pending long-press message; every cancel path removes message 1 from this handler.
     */
    public final DetectorHandler detectorHandler;
    public float downX;
    public float lastX;
    public float downY;
    public boolean hasMoved;
    public final int touchSlop;
    public long pressDuration;
    public long downTime;
    public int moveDistanceX;

    /**
     * Handler that turns the delayed message 1 into listener.onLongPress on whichever looper it
     * was built with.
     */
    public static final class DetectorHandler extends TransmitHandler {
        public final TouchCallback listener;

        public DetectorHandler(TouchCallback touchCallback) {
            super();
            CheckNpeV2.throwNpe1(touchCallback, 0);
            this.listener = touchCallback;
        }

        /**
         * Runs on the given handler's looper rather than the default one.
         */
        public DetectorHandler(TouchCallback touchCallback, TransmitHandler transmitHandler) {
            super(transmitHandler.getLooper());
            CheckNpeV2.throwNpe2(touchCallback, transmitHandler, 0, 0);
            this.listener = touchCallback;
        }

        @Override
        public final void handleMessage(Message message) {
            try {
                // The replay is paired with restore in the finally block, so restore runs even
                // when onLongPress throws.
                StackCarrier.replay(message);
                CheckNpeV2.throwNpe1(message, 0);
                // Messages with any other what value are ignored.
                if (message.what == 1) {
                    this.listener.onLongPress();
                }
            } finally {
                StackCarrier.restore();
            }
        }
    }

    public SearchTouchEventDetector(TouchCallback touchCallback, TransmitHandler transmitHandler) {
        CheckNpeV2.throwNpe1(touchCallback, 0);
        // Read once here and used whenever onTouchEvent is passed a slop of 0.
        this.touchSlop = ViewConfiguration.getTouchSlop();
        DetectorHandler handler;
        // With no handler given, the detector builds its own default-looper handler.
        if (transmitHandler != null) {
            handler = new DetectorHandler(touchCallback, transmitHandler);
        } else {
            handler = new DetectorHandler(touchCallback);
        }
        QmiHandler.setName2(handler, "SearchTouchEventDetector_<init>");
        detectorHandler = handler;
    }

    public final void onTouchEvent(MotionEvent motionEvent, Long longPressDelay, int slop) {
        long delay;
        CheckNpeV2.throwNpe1(motionEvent, 0);
        // Codes follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel.
        switch (motionEvent.getAction()) {
            case 2: {
                // lastX is only set on down, so dx is measured from the down point.
                float startX = this.lastX;
                float dx = startX - motionEvent.getX();
                float dy = this.downY - motionEvent.getY();
                if (slop == 0) {
                    slop = this.touchSlop;
                }
                // The larger axis offset decides; with slop 8, dx -5 and dy 10 give 10 > 8, so
                // hasMoved is true. It is recomputed on each move, so returning inside the slop
                // clears it, but a removed long-press message stays removed.
                this.hasMoved = RangesKt.coerceAtLeast(Math.abs(dx), Math.abs(dy)) > (float)slop ? true : false;
                if (this.hasMoved) {
                    QmiHandler.removeMessages2(this.detectorHandler, 1);
                    break;
                }
                break;
            }
            case 1: {
                if (TouchFeatureConfig.clickCallbackEnabled.getValue().booleanValue() && !this.hasMoved) {
                    this.detectorHandler.listener.onClick();
                }
                this.hasMoved = false;
                QmiHandler.removeMessages2(this.detectorHandler, 1);
                // Wall-clock time since the down event.
                this.pressDuration = System.currentTimeMillis() - this.downTime;
                // Truncated before abs: downX 100.0 and up x 63.7 give 36.
                this.moveDistanceX = Math.abs((int)(this.downX - motionEvent.getX()));
                break;
            }
            case 0: {
                this.hasMoved = false;
                this.downX = motionEvent.getX();
                this.lastX = this.downX;
                this.downY = motionEvent.getY();
                // Schedules the long-press message, cancelled on move, up or cancel
                if (TouchFeatureConfig.longPressEnabled.getValue().booleanValue() && longPressDelay != null && (delay = longPressDelay.longValue()) != 0L) {
                    this.detectorHandler.sendEmptyMessageDelayed(1, delay);
                }
                this.downTime = System.currentTimeMillis();
                break;
            }
            // Cancel resets state without a click and without updating duration or distance.
            case 3: {
                this.hasMoved = false;
                QmiHandler.removeMessages2(this.detectorHandler, 1);
            }
        }
    }
}
