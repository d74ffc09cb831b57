/*
 * Animates an integer from a start to an end value over a duration, recomputing it on ticks posted
 * 16 ms apart through either a Handler or the Choreographer, depending on a switch. startScroll
 * sets the target and starts the tick loop if it was idle; doFrame computes the interpolated
 * value, notifies the ScrollListeners and reschedules itself until the value arrives. Listeners
 * get onScrollStart once per scroll, onScrollFrame while the value moves and onScrollEnd when it
 * ends, with onScrollSettled taking the place of the last frame when the listener switch is on.
 */
package com.ss.android.ugc.aweme.common.widget;

import X.ViewUtils2;
import X.ScheduleFrameSwitch;
import X.ScrollListenerSwitch;

import android.animation.TimeInterpolator;
import android.view.Choreographer;
import android.view.animation.DecelerateInterpolator;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

import java.util.ArrayList;
import java.util.Iterator;

public final class FakeScroller implements Choreographer.FrameCallback, Runnable {
    public final TransmitHandler animHandler;
    public TimeInterpolator interpolator;
    public long duration = 300;
    public long frameInterval = 16;
    /**
     * A value of -1 means no start time has been recorded yet.
     */
    public long startTime = -1;
    public int startValue;
    public int endValue;
    public int currentValue;
    public boolean finished = true;
    public boolean isScrolling;

    public ArrayList<ScrollListener> scrollListeners;
    public CallbackRunnable callbackRunnable;
    public AsyncContext _async_context;

    public FakeScroller() {
        TransmitHandler handler = new TransmitHandler(ViewUtils2.getLooper());
        QmiHandler.setName2(handler, "FakeScroller_<init>_mAnimHandler");
        animHandler = handler;
        interpolator = new DecelerateInterpolator();
    }

    @Override
    public void run() {
        // Lets the same object be posted to a Handler; the frame time passed in is never used,
        // since doFrame reads the wall clock.
        doFrame(0L);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        long now = System.currentTimeMillis();
        if (startTime < 0) {
            startTime = now;
        }
        // Clamping to startTime keeps progress from going negative if the clock steps backwards.
        now = Math.max(now, startTime);

        if (!finished) {
            // With the default DecelerateInterpolator, 150 ms into 300 gives progress 0.5,
            // interpolation 1-(1-0.5)^2 = 0.75, and a scroll from 0 to 200 gives 150.
            float progress = (float) (now - startTime) / duration;
            progress = Math.max(progress, 0);
            progress = Math.min(progress, 1);
            float x0 = interpolator.getInterpolation(progress);
            currentValue = (int) (startValue + (endValue - startValue) * x0);

            // The int cast can reach endValue before progress hits 1, which also ends the scroll.
            boolean done = progress >= 1 || currentValue == endValue;
            // With the switch on, the final tick reports onScrollSettled; with it off, it reports
            // one last onScrollFrame and then falls through to the end handling.
            if (done && (Boolean) ScrollListenerSwitch.flag.getValue()) {
                if (scrollListeners != null && isScrolling) {
                    Iterator iterator = ViewUtils2.safeIterator(scrollListeners);
                    while (iterator.hasNext()) {
                        ((ScrollListener) iterator.next()).onScrollSettled();
                    }
                }
            } else {
                if (scrollListeners != null && isScrolling) {
                    Iterator iterator = ViewUtils2.safeIterator(scrollListeners);
                    while (iterator.hasNext()) {
                        ((ScrollListener) iterator.next()).onScrollFrame(this);
                    }
                }
                if (!done) {
                    scheduleNextFrame();
                    return;
                }
            }

            // Resetting startTime and finished lets the next startScroll begin a fresh loop;
            // isScrolling is read before clearing so onScrollEnd fires once per scroll.
            startTime = -1;
            finished = true;
            boolean isScroll = isScrolling;
            isScrolling = false;

            if (this.scrollListeners != null && isScroll) {
                Iterator iterator = ViewUtils2.safeIterator(scrollListeners);
                while (iterator.hasNext()) {
                    ((ScrollListener) iterator.next()).onScrollEnd(this);
                }
            }
        } else {
            // Called while finished, a tick only schedules another one.
            scheduleNextFrame();
        }
    }

    public void startScroll(int startValue, int endValue, int duration) {
        // A loop is started only when idle; calling mid-scroll just retargets the running loop
        // instead of posting a second one.
        if (finished) {
            this.scheduleNextFrame();
        }
        this.startValue = startValue;
        this.endValue = endValue;
        this.duration = duration;

        finished = false;
        startTime = System.currentTimeMillis();

        // onScrollStart fires only on the change from idle to scrolling, so retargeting mid-scroll
        // sends no second start.
        boolean isScroll = isScrolling;
        isScrolling = true;

        if (this.scrollListeners != null && !isScroll) {
            Iterator iterator = ViewUtils2.safeIterator(scrollListeners);
            while (iterator.hasNext()) {
                ((ScrollListener) iterator.next()).onScrollStart();
            }
        }
    }

    public void scheduleNextFrame() {
        // Both paths call back into this object after frameInterval ms;
        // Choreographer.getInstance() is bound to the calling thread, which must have a Looper.
        if ((Boolean) ScheduleFrameSwitch.flag.getValue()) {
            animHandler.postDelayed(this, frameInterval);
        } else {
            Choreographer.getInstance().postFrameCallbackDelayed(this, frameInterval);
        }

    }

    public interface ScrollListener {
        void onScrollSettled();

        void onScrollEnd(FakeScroller scroller);

        void onScrollFrame(FakeScroller scroller);

        void onScrollCancel();

        void onScrollStart();
    }
}
