/*
 * Runs HandlerTask objects on a dedicated named handler thread, once after a delay or repeatedly
 * at a fixed period. schedule makes sure the thread and handler exist, stores the period on the
 * task and posts it keyed by its task id. TimeHandler runs each task on that thread and reposts
 * periodic ones through the same mHandler, replaying carried stack context around each run.
 */
package com.bytedance.geckox.task;

import X.HandlerTask;
import X.NamedHandlerThread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.async.stack.StackCarrier;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.pthread.base.convergence.handler.HandlerHub;
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy;

final public class HandlerTimerTask {
    public Handler mHandler;

    public NamedHandlerThread handlerThread;

    public final String threadName;
    public final int priority;

    /**
     * Builds a new thread and handler when there is no handler yet or the old thread's getLooper
     * returns null, which a HandlerThread does once it is no longer alive.
     */
    public final void initHandler() {
        if (mHandler == null || handlerThread.getLooper() == null) {
            handlerThread = new NamedHandlerThread(threadName, priority);
            ThreadMethodProxy.start(handlerThread);
            TimeHandler timeHandler = new TimeHandler(handlerThread.getLooper());
            QmiHandler.setName2(timeHandler, "HandlerTimerTask_initHandler");
            mHandler = HandlerHub.wrap(timeHandler);
        }
    }

    public class TimeHandler extends TransmitHandler {

        public TimeHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            try {
                StackCarrier.replay(msg);
                HandlerTask task = (HandlerTask) msg.obj;
                task.execute();
                long period = task.period;
                // periodic tasks are posted again after each run
                if (period > 0) {
                    // Reposting happens after execute, so the period counts from the end of a run:
                    // period 1000 with a 200 ms run starts runs about 1200 ms apart.
                    Message newMsg = mHandler.obtainMessage(msg.what);
                    newMsg.obj = task;
                    mHandler.sendMessageDelayed(newMsg, period);
                }
            } finally {
                StackCarrier.restore();
            }
        }
    }

    public HandlerTimerTask(String threadName) {
        this.threadName = threadName;
        this.priority = 3;
        initHandler();
    }

    public final void schedule(HandlerTask task, long delay, long period) {
        initHandler();
        final int what = task.getTaskId();
        task.period = period;
        // The message what is the task id; a period of zero or less makes the task run once.
        Message msg = mHandler.obtainMessage(what);
        msg.obj = task;
        msg.what = what;
        mHandler.sendMessageDelayed(msg, delay);
    }

}
