/*
 * Tells single taps from double taps on a feed item view and reports them to listener. A down that
 * is close in time and place to the previous tap calls onDoubleTap at once. An up with no double
 * tap posts a delayed message 0 to handler, carrying the down coordinates and timed to the
 * double-tap timeout after the down. A later down or a long move removes that message before it
 * fires. onTouch returns false for every event, so the view's other handling still runs.
 */
package com.ss.android.ugc.aweme.teen.fallback.feed.ui;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.util.Pair;

import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.qmi.handler.base.QmiHandler;

public class TeenFallbackFeedViewUtils$1 implements View.OnTouchListener {
    public float downX;
    public float downY;
    public final Handler handler;
    /**
     * True from a down until movement passes touchSlop; only while it holds does an up record
     * lastUpEvent and possibly post a tap.
     */
    public boolean isClickCandidate;
    /**
     * True from a down until movement passes the double-tap slop; the next down can count as a
     * double tap only if it is still true.
     */
    public boolean isDoubleTapCandidate;
    /**
     * Set when a down is detected as a double tap, so the matching up posts no single tap.
     */
    public boolean isDoubleTapped;
    /**
     * Private copies made with MotionEvent.obtain, because the event passed to onTouch may be
     * reused after the call; each copy is recycled when it is replaced.
     */
    public MotionEvent lastDownEvent;
    public MotionEvent lastUpEvent;
    public final TeenFallbackFeedViewUtils$ViewHolderTouchListener listener;
    /**
     * Three times the platform touch slop; a slop of 8 px gives 24, and touchSlopSquared is then
     * 576.
     */
    public final int touchSlop;
    public final int touchSlopSquared;
    /**
     * Squared so it can be compared with dx*dx+dy*dy without a square root.
     */
    public final int doubleTapSlopSquared;

    public TeenFallbackFeedViewUtils$1(Context context, WeakHandler weakHandler, TeenFallbackFeedViewHolder$initView$touchListener$1 teenFallbackFeedViewHolder$initView$touchListener$1) {
        this.listener = teenFallbackFeedViewHolder$initView$touchListener$1;
        this.handler = weakHandler;

        int scaledDoubleTapSlop = ViewConfiguration.get(context).getScaledDoubleTapSlop();
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
        this.touchSlopSquared = this.touchSlop * this.touchSlop;
        this.doubleTapSlopSquared = scaledDoubleTapSlop * scaledDoubleTapSlop;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // onTouchEvent fires for every action, before the switch and whether or not a tap follows.
        TeenFallbackFeedViewUtils$ViewHolderTouchListener touchListener = this.listener;
        if (touchListener != null) {
            touchListener.onTouchEvent();
        }
        switch (motionEvent.getAction()) {
            // ACTION_DOWN: the pending single tap from the previous up is cancelled first, because
            // this down may be that tap's second half.
            case 0: {
                if (QmiHandler.hasMessages2(this.handler, 0)) {
                    QmiHandler.removeMessages2(this.handler, 0);
                }
                this.isDoubleTapped = false;
                MotionEvent previousDown = this.lastDownEvent;
                MotionEvent previousUp = this.lastUpEvent;
                // A second down close in time and place to the previous tap counts as a double tap
                if (previousDown != null && previousUp != null && this.isDoubleTapCandidate) {
                    long eventTime = motionEvent.getEventTime() - previousUp.getEventTime();
                    // The gap from the previous up to this down must lie between 40 ms and the
                    // double-tap timeout; an up at 1000 and a down at 1020 is too fast and counts
                    // as a fresh tap.
                    if (eventTime <= ViewConfiguration.getDoubleTapTimeout() && eventTime >= 40L) {
                        int dx = ((int) previousDown.getX()) - ((int) motionEvent.getX());
                        int dy = ((int) previousDown.getY()) - ((int) motionEvent.getY());
                        // Distance is measured from down to down: a previous down at (100, 200)
                        // and this one at (130, 240) give 900 + 1600 = 2500, a double tap if the
                        // double-tap slop exceeds 50 px.
                        if ((dx * dx) + (dy * dy) < this.doubleTapSlopSquared) {
                            this.isDoubleTapped = true;
                            TeenFallbackFeedViewUtils$ViewHolderTouchListener doubleTapListener = this.listener;
                            if (doubleTapListener != null) {
                                doubleTapListener.onDoubleTap();
                            }
                        }
                    }
                }
                MotionEvent oldDown = this.lastDownEvent;
                if (oldDown != null) {
                    oldDown.recycle();
                }
                this.lastDownEvent = MotionEvent.obtain(motionEvent);
                // Every down resets both flags, so a third quick tap is compared with the second.
                this.isClickCandidate = true;
                this.isDoubleTapCandidate = true;
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
                return false;
            }
            // ACTION_UP: a tap that did not move too far saves its up and may post the deferred
            // single tap.
            case 1: {
                if (this.isClickCandidate) {
                    // Post the single tap so that it only fires if no second tap follows in time
                    if (!this.isDoubleTapped && this.lastDownEvent != null) {
                        Handler singleTapHandler = this.handler;
                        // The delay counts from the down, not the up: with a 300 ms timeout, a
                        // down at 1000 and an up at 1120 give 180 ms, so the tap fires 300 ms
                        // after the down. A press longer than the timeout gives a negative delay,
                        // which Handler treats as none.
                        singleTapHandler.sendMessageDelayed(singleTapHandler.obtainMessage(0, new Pair<>(Float.valueOf(this.downX), Float.valueOf(this.downY))),
                                ViewConfiguration.getDoubleTapTimeout() - motionEvent.getEventTime() + this.lastDownEvent.getEventTime());
                    }
                    MotionEvent oldUp = this.lastUpEvent;
                    if (oldUp != null) {
                        oldUp.recycle();
                    }
                    // lastUpEvent is updated only for taps, so a drag leaves the earlier tap's up
                    // in place.
                    this.lastUpEvent = MotionEvent.obtain(motionEvent);
                }
                return false;
            }
            // ACTION_MOVE: displacement is taken from the down position, not from the previous
            // move.
            case 2: {
                int dx = (int) (motionEvent.getX() - this.downX);
                int dy = (int) (motionEvent.getY() - this.downY);
                int distanceSquared = (dx * dx) + (dy * dy);
                // The abs check catches a purely horizontal move of exactly touchSlop: dx 24 and
                // dy 0 give 576, which is not above 576, yet 24 >= 24 cancels the click.
                if (distanceSquared > this.touchSlopSquared || Math.abs(dx) >= this.touchSlop) {
                    this.isClickCandidate = false;
                    QmiHandler.removeMessages2(this.handler, 0);
                }
                // Moving past the double-tap slop keeps the next down from pairing with this
                // gesture.
                if (distanceSquared > this.doubleTapSlopSquared) {
                    this.isDoubleTapCandidate = false;
                }
                return false;
            }
            // Other actions, including cancel, leave the stored state as it is.
            default:
                return false;
        }
    }
}
