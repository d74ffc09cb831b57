/*
 * Keeps the touch-marking state for a reader view: the down, start, end and current touch points,
 * a press timeout that starts at the system long-press timeout, the scaled touch slop and a
 * marking-state object that holds listeners and the selected lines. A private handler resolves
 * message 1001 from the current state value, either dropping state 2 back to 0 or notifying the
 * controller of a long press. reset() tears everything down in a fixed order: animator, pending
 * messages, listener callbacks, selection data and then page redraws. isPointInside() and
 * isMoved() are hit and slop tests on incoming touch points.
 */
package com.belnevio.reader.lib.marking;

import shared.MarkingGestureTracker;
import shared.MarkingListener;
import shared.MarkingReaderView;
import shared.MarkingState;
import shared.ReaderController;
import shared.ReaderUiUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.async.stack.StackCarrier;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;

import java.util.ArrayList;
import java.util.Iterator;

public final class MarkingHelper {
    /**
     * Read once when the class loads and used as the starting value of pressTimeout.
     */
    public static final int longPressTimeout = ViewConfiguration.getLongPressTimeout();
    public ValueAnimator animator;
    public Handler mHandler;
    public final MarkingReaderView reader;
    /**
     * The state values handled here are 0, 2 and 3, and reset() puts the state back to 0.
     */
    public int state = 0;
    public final MarkingState markingState = new MarkingState();
    public int pressTimeout = longPressTimeout;
    public boolean enabled = true;
    public final int touchSlop;
    public final Rect visibleRect = new Rect();
    public boolean pressed;
    public final PointF currentPoint = new PointF();
    public final PointF startPoint = new PointF();
    public final PointF endPoint = new PointF();
    public final PointF downPoint = new PointF();
    public final MarkingGestureTracker gestureTracker = new MarkingGestureTracker();

    /**
     * Tests the point against the view's global visible rect, truncating both coordinates to int.
     * On a hit it shifts the caller's point in place by the view's top: a point (100, 500) on a
     * view with top 200 becomes (100, 300). On a miss the point is left unchanged.
     */
    public final boolean isPointInside(View view, PointF pointF) {
        view.getGlobalVisibleRect(this.visibleRect);
        if (this.visibleRect.contains((int) pointF.x, (int) pointF.y)) {
            pointF.y -= (float) view.getTop();
            return true;
        }
        return false;
    }

    public final void clearAnimator() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // Listeners are removed before end() because end() jumps to the final value and fires
            // one more update, which would otherwise reach them.
            valueAnimator.removeAllUpdateListeners();
            this.animator.end();
            this.animator = null;
        }
    }

    /**
     * Each axis is tested on its own with a strict comparison. With a slop of 8 and a down point
     * of (100, 100), an event at (105, 109) counts as moved because dy is 9, while one at (108,
     * 108) does not.
     */
    public final boolean isMoved(MotionEvent motionEvent) {
        return Math.abs(motionEvent.getX() - this.downPoint.x) > ((float) this.touchSlop) || Math.abs(motionEvent.getY() - this.downPoint.y) > ((float) this.touchSlop);
    }

    public final void reset() {
        clearAnimator();
        this.state = 0;
        // The null token clears every pending message on mHandler, so a queued 1001 cannot fire
        // after the reset.
        QmiHandler.removeCallbacksAndMessages2(this.mHandler, null);
        Iterator it = ((ArrayList) this.markingState.listeners).iterator();
        // Listeners are told to clear before the list is emptied, so each one hears onClear once;
        // afterwards none stay registered and callers must add them again.
        while (it.hasNext()) {
            ((MarkingListener) it.next()).onClear();
        }
        MarkingState state = this.markingState;
        state.getClass();
        ((ArrayList) state.listeners).clear();
        ((ArrayList) state.selectedLines).clear();
        state.selectedText = "";
        state.chapterId = "";
        this.gestureTracker.getClass();
        ReaderController controller = this.reader.getController();
        if (controller != null) {
            // Page-turn modes 4 and 5 also redraw the reader view itself, in addition to the three
            // pages below.
            if (this.reader.getPageTurnMode() == 4 || this.reader.getPageTurnMode() == 5) {
                this.reader.invalidate();
            }
            // The previous and next pages are redrawn as well, so no marking is left on a
            // neighbouring page.
            ReaderUiUtils.invalidatePage(controller.getCurrentPage());
            ReaderUiUtils.invalidatePage(controller.getPreviousPage());
            ReaderUiUtils.invalidatePage(controller.getNextPage());
        }
    }

    public MarkingHelper(Context context, MarkingReaderView readerView) {
        new RectF();
        // The slop is scaled for screen density and fixed for the helper's lifetime.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.reader = readerView;
        TransmitHandler handler = new TransmitHandler() {

            public final void handleMarkingMessage(Message message) {
                int what = message.what;
                // From state 2 this only returns to 0. State 3 resets first and then notifies, and
                // every other state notifies without resetting; both notify only when a controller
                // exists.
                if (what == 1001) {
                    MarkingHelper markingHelper = MarkingHelper.this;
                    int currentState = markingHelper.state;
                    if (currentState == 2) {
                        markingHelper.state = 0;
                    } else if (currentState != 3) {
                        if (markingHelper.reader.getController() != null) {
                            ReaderController.notifyLongPress();
                        }
                    } else {
                        markingHelper.reset();
                        if (MarkingHelper.this.reader.getController() != null) {
                            ReaderController.notifyLongPress();
                        }
                    }
                } else if (what == 1002) {
                    ((Boolean) message.obj).booleanValue();
                    MarkingHelper.this.reader.getController();
                }
            }

            @Override
            public final void handleMessage(Message message) {
                // The finally block makes restore run even when handling the message throws.
                try {
                    StackCarrier.replay(message);
                    handleMarkingMessage(message);
                } finally {
                    StackCarrier.restore();
                }
            }
        };
        QmiHandler.setName2(handler, "MarkingHelper_<init>_mHandler");
        this.mHandler = handler;
        ReaderUiUtils.dpToPx(context, 15);
        ReaderUiUtils.dpToPx(context, 18);
    }
}
