/*
 * A singleton that batches Runnables and runs them on a dedicated handler thread. addTask queues a
 * task and calls scheduleDrain. When the switch allows it and no drain is pending, scheduleDrain
 * posts message 1 with a 5-second delay. Handling that message hands the deferred queue to a
 * separate executor and runs queued tasks on the worker thread until paused or empty. It then
 * reopens scheduling and re-arms itself if tasks remain. The volatile flags and the atomic gate
 * are shared between callers' threads and the worker.
 */
package com.ss.android.ugc.aweme.opt.bgtask;

import X.BgTaskConfig;
import X.BgTaskSwitch;
import X.ViewUtils2;

import Y.DrainRunnable;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.bytedance.common.utility.concurrent.SimpleThreadFactory;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.async.stack.StackCarrier;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.pthread.base.convergence.handler.HandlerHub;
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy;

import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BgTaskManager {
    public final Queue<Runnable> tasks = new LinkedBlockingQueue<>();
    public final Queue<Runnable> deferred = new LinkedBlockingQueue<>();
    public final Handler workHandler;
    public volatile boolean paused = false;
    public volatile boolean draining = false;
    public final AtomicBoolean canSchedule = new AtomicBoolean(true);
    public static volatile BgTaskManager instance;
    public final int poolSize;
    public boolean scheduled = false;
    public final ExecutorService delayExecutor = ViewUtils2.createExecutor(new SimpleThreadFactory("alog-delay"));

    public static BgTaskManager getInstance() {
        // Double-checked locking on a volatile field lets only the first caller build the
        // instance, and constructing it starts the worker thread.
        if (instance == null) {
            synchronized (BgTaskManager.class) {
                if (instance == null) {
                    instance = new BgTaskManager();
                }
            }
        }
        return instance;
    }

    public final void addTask(Runnable runnable) {
        // With the switch off the task still stays queued, but this call schedules no drain.
        tasks.add(runnable);
        scheduleDrain();
    }

    // Queued tasks are drained on the worker thread 5 seconds later
    public final void scheduleDrain() {
        Boolean enabled = (Boolean) BgTaskSwitch.enabled.getValue();
        if (enabled) {
            // The compare-and-set keeps at most one delayed drain pending. For example, ten
            // addTask calls inside the 5-second window produce a single message, because the gate
            // only reopens after a drain finishes.
            if (canSchedule.compareAndSet(true, false)) {
                workHandler.sendEmptyMessageDelayed(1, 5000L);
            }
        }
    }

    public BgTaskManager() {
        HandlerThread scrollHandlerThread = HandlerHub.obtainReuseHandlerThreadForASM("scroll-bg-task", 1);
        // The thread is started before getLooper is called below, and HandlerThread.getLooper
        // waits until the looper exists.
        ThreadMethodProxy.start(scrollHandlerThread);
        // The pool size is read once here.
        this.poolSize = ((Number) BgTaskConfig.poolSize.getValue()).intValue();
        TransmitHandler handler = new TransmitHandler(scrollHandlerThread.getLooper()) {
            @Override
            public final void handleMessage(Message msg) {
                try {
                    StackCarrier.replay(msg);
                    dispatch(msg);
                } finally {
                    // The restore call is in finally, so it runs even when a task throws out of
                    // dispatch.
                    StackCarrier.restore();
                }
            }

            public final void dispatch(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    draining = true;
                    // Deferred work runs on the delay executor and can overlap with the task loop
                    // below.
                    if (!paused && !deferred.isEmpty()) {
                        delayExecutor.submit((Runnable) new DrainRunnable(BgTaskManager.this, 41));
                    }
                    
                    Queue<Runnable> queue = tasks;
                    // paused is checked before each task, so pausing stops the loop after the
                    // current task and leaves the rest queued.
                    while (!paused && !queue.isEmpty()) {
                        Runnable runnable = ((LinkedBlockingQueue<Runnable>) queue).poll();
                        // poll can return null if the queue was emptied between the emptiness
                        // check and this call.
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                    draining = false;
                    // The gate must reopen before rescheduling, or the compare-and-set in
                    // scheduleDrain would fail.
                    canSchedule.set(true);
                    // When paused with tasks remaining, no drain is scheduled here, and the next
                    // addTask schedules one.
                    if (!paused && !queue.isEmpty()) {
                        scheduleDrain();
                    }
                }
            }
        };
        QmiHandler.setName2(handler, "BgTaskManager_<init>_handler");
        this.workHandler = handler;
    }
}
