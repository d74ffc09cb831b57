/*
 * Runs a countdown on a DyVerifyTimerThread and turns handler messages into tick and timeout calls
 * on a host. startTimer raises the running flag and starts a thread only when none is alive,
 * handing it this helper. stopTimer lowers the flag, drops queued messages, can detach the handler
 * for good, interrupts the thread and records the stop time. The host given to the constructor is
 * kept by the handler as its DyVerifyTimeCallback.
 */
package com.android.ttcjpaysdk.verify.utils;

import X.DyVerifyTimeCallback;
import X.DyVerifyTimeHost;
import X.DyVerifyTimerThread;

import android.os.Message;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.async.stack.StackCarrier;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy;
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadProxyWrapper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DyVerifyTimeHelper {
    /**
     * Volatile, so a null written by stopTimer(true) is seen by threads that read the field later.
     */
    public volatile DyVerifyTimeHandler timerHandler;
    public DyVerifyTimerThread timerThread;
    /**
     * Starts true even before the first startTimer call.
     */
    public final AtomicBoolean running = new AtomicBoolean(true);
    public long startTime;
    /**
     * Wall-clock millis of the most recent stopTimer call, 0 until the first stop.
     */
    public long lastStopTime;

    public DyVerifyTimeHelper(DyVerifyTimeHost host) {
        CheckNpeV2.throwNpe1(host, 0);
        DyVerifyTimeHandler handler = new DyVerifyTimeHandler(host);
        QmiHandler.setName2(handler, "DyVerifyTimeHelper_<init>_mTimerHandler");
        this.timerHandler = handler;
    }

    public final void startTimer(int secs) {
        running.set(true);
        // A call made while the thread is still alive only raises the flag: secs is ignored and
        // the running countdown continues.
        if (timerThread == null || !ThreadMethodProxy.isAlive(timerThread)) {
            timerThread = new DyVerifyTimerThread(secs, this);
            ThreadMethodProxy.start(timerThread);
        }
    }

    public final void stopTimer(boolean clearHandler) {
        running.set(false);
        // Read once into a local because the volatile field may be nulled between the check and
        // the use.
        DyVerifyTimeHandler handler = timerHandler;
        if (handler != null) {
            // A null token removes every queued message and callback, so nothing posted before the
            // stop reaches the host.
            QmiHandler.removeCallbacksAndMessages2(handler, null);
        }
        if (clearHandler) {
            // Nothing in this class sets the field again, so after this the helper has no handler.
            timerHandler = null;
        }
        // The DyVerifyTimerThread is held here as a ThreadProxyWrapper, so it is a subtype of it.
        ThreadProxyWrapper thread = timerThread;
        if (thread != null) {
            thread.interrupt();
        }
        // Cleared so that the next startTimer always builds and starts a fresh thread.
        timerThread = null;
        lastStopTime = System.currentTimeMillis();
    }

    /**
     * Main-side dispatcher that maps message codes onto the host callbacks.
     */
    public static final class DyVerifyTimeHandler extends TransmitHandler {
        public final DyVerifyTimeCallback callback;

        public DyVerifyTimeHandler(DyVerifyTimeHost callback) {
            super();
            CheckNpeV2.throwNpe1(callback, 0);
            this.callback = callback;
        }

        @Override
        public final void handleMessage(Message msg) {
            try {
                // Replay and the restore in finally bracket the dispatch, so the restore also runs
                // when a callback throws.
                StackCarrier.replay(msg);
                CheckNpeV2.throwNpe1(msg, 0);
                super.handleMessage(msg);
                // 0 carries the remaining time in arg1, 17 signals the end of the countdown
                switch (msg.what) {
                    case 0:
                        callback.onTick(msg.arg1);
                        break;
                    case 17:
                        callback.onTimeout();
                        // Messages with any other what value are passed to the superclass only.
                        break;
                }
            } finally {
                StackCarrier.restore();
            }
        }
    }
}
