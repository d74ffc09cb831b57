/*
 * Abstract countdown that calls onTick at a fixed interval on a handler until a deadline, then
 * calls onFinish once. start fixes the deadline on the elapsedRealtime clock and posts the first
 * message; each handled message runs tick, which either finishes or reschedules itself, and cancel
 * sets a flag and drops pending messages. start, cancel and tick all lock the timer instance, so a
 * cancel cannot interleave with a tick in progress.
 */
package com.bytedance.ies.ugc.aweme.evil.widget.utils;

import X.ViewUtils2;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.async.stack.StackCarrier;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;

public abstract class CountDownTimer {
    public final long mMillisInFuture;
    public final long mCountdownInterval;
    public long mStopTimeInFuture;
    public boolean mCancelled;
    /**
     * Initialized before the constructor body runs, so the constructor can already name it; its
     * messages use what 1, which equals MSG, so cancel also removes rescheduled ticks.
     */
    public Handler mHandler = new TransmitHandler(ViewUtils2.getLooper()) {
        @Override
        public final void handleMessage(Message message) {
            try {
                StackCarrier.replay(message);
                tick();
            } finally {
                StackCarrier.restore();
            }
        }

        public final void tick() {
            synchronized (CountDownTimer.this) {
                if (CountDownTimer.this.mCancelled) {
                    return;
                }
                long millisLeft = CountDownTimer.this.mStopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    CountDownTimer.this.onFinish();
                } else {
                    long tickDuration = SystemClock.elapsedRealtime();
                    CountDownTimer.this.onTick(millisLeft);
                    tickDuration = SystemClock.elapsedRealtime() - tickDuration;
                    long delay;
                    if (millisLeft < CountDownTimer.this.mCountdownInterval) {
                        // Near the end the wait shrinks to the time left so the next tick lands on
                        // the deadline and finishes: with 400 ms left and onTick taking 50 ms,
                        // delay is 350.
                        delay = millisLeft - tickDuration;
                        if (delay < 0) {
                            delay = 0;
                        }
                    } else {
                        // With an interval of 1000 and onTick taking 300, delay is 700; if onTick
                        // takes 2500, delay is -1500 and the loop raises it to 500.
                        delay = CountDownTimer.this.mCountdownInterval - tickDuration;

                        // skip intervals that were missed while onTick was running
                        while (delay < 0) {
                            delay += CountDownTimer.this.mCountdownInterval;
                        }
                    }
                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        QmiHandler.setName2(mHandler, "CountDownTimer_<init>_mHandler");
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public synchronized final void cancel() {
        mCancelled = true;
        QmiHandler.removeMessages2(mHandler, MSG);
    }

    public synchronized final void start() {
        mCancelled = false;
        if (mMillisInFuture <= 0) {
            onFinish();
            return;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    private static final int MSG = 1;
}
