/*
 * Runs a cleanup Runnable once its referent becomes phantom reachable, or when command 2 asks for
 * it directly. Each new reference posts command 1 to a shared handler, which adds it to
 * LIVE_REFERENCES. After every message, the handler drains REFERENCE_QUEUE under LOCK, cleans up
 * the enqueued references and notifies threads waiting on LOCK. LIVE_REFERENCES is a plain HashSet
 * changed in processMessage on the handler's looper, and it keeps the reference objects reachable
 * so that they can be enqueued.
 */
package com.zenlafen.animax.base;

import common.ReferenceCleanerThread;
import common.ViewUtils2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.zenlafen.animax.util.AnimaXLog;
import com.ss.android.ugc.bytex.async.stack.StackCarrier;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class CleanupReference extends PhantomReference<Object> {
    public static final ConcurrentLinkedQueue PENDING_QUEUE;
    public static final Object LOCK;
    public static final ReferenceQueue<Object> REFERENCE_QUEUE;
    public static final Set<CleanupReference> LIVE_REFERENCES;
    public static final Set<CleanupReference> CONCURRENT_REFERENCES;
    public Runnable cleanupAction;
    public final boolean ready;

    static {
        REFERENCE_QUEUE = new ReferenceQueue<>();
        LOCK = new Object();
        ReferenceCleanerThread referenceCleanerThread = new ReferenceCleanerThread();
        // As a daemon, the thread does not keep the process alive.
        referenceCleanerThread.setDaemon(true);
        ThreadMethodProxy.start(referenceCleanerThread);
        LIVE_REFERENCES = new HashSet<>();
        CONCURRENT_REFERENCES = ConcurrentHashMap.newKeySet();
        PENDING_QUEUE = new ConcurrentLinkedQueue<>();
    }

    public CleanupReference(Object object, Runnable runnable) {
        super(object, REFERENCE_QUEUE);
        this.cleanupAction = runnable;
        this.ready = true;
        // Registration goes through the handler. When the constructor runs on the handler's
        // looper, the reference is added to the set before the constructor returns.
        this.sendCommand(1);
    }

    public final void cleanup(Set<CleanupReference> set) {
        // Removal from the set acts as a once-only guard. A second call, or a reference that was
        // never registered, returns without running anything.
        if (!set.remove(this)) {
            return;
        }
        Runnable runnable = this.cleanupAction;
        // The action is cleared before it runs, so a re-entrant cleanup of the same reference
        // cannot run it again.
        this.cleanupAction = null;
        if (runnable != null) {
            runnable.run();
        }
        // Clearing drops the referent, so the reference is not enqueued again.
        this.clear();
    }

    public final void sendCommand(int command) {
        Message msg = Message.obtain(LazyHolder.HANDLER, command, this);
        // Handle synchronously when already on the handler's thread.
        if (Looper.myLooper() == msg.getTarget().getLooper()) {
            // The message is handled inline and then recycled here. Messages sent with
            // sendToTarget are recycled by the looper after dispatch.
            msg.getTarget().handleMessage(msg);
            msg.recycle();
        } else {
            msg.sendToTarget();
        }
    }

    public static final class LazyHolder {
        public static final Handler HANDLER;

        static {
            TransmitHandler handler = new TransmitHandler(ViewUtils2.getHandlerLooper()) {
                @Override
                public final void handleMessage(Message msg) {
                    try {
                        StackCarrier.replay(msg);
                        processMessage(msg);
                    } finally {
                        StackCarrier.restore();
                    }
                }

                private void processMessage(Message message) {
                    CleanupReference ref = (CleanupReference) message.obj;
                    int msg = message.what;
                    switch (msg) {
                        case 1:
                            CleanupReference.LIVE_REFERENCES.add(ref);
                            break;
                        case 2:
                            ref.cleanup(CleanupReference.LIVE_REFERENCES);
                            break;
                        default:
                            // An unknown command is logged, but the queue is still drained below.
                            AnimaXLog.e("CleanupReference", String.format("Bad message=%d", msg));
                            break;
                    }
                    synchronized (LOCK) {
                        CleanupReference toCleanup;
                        while ((toCleanup = (CleanupReference) REFERENCE_QUEUE.poll()) != null) {
                            // References not marked ready are moved to PENDING_QUEUE instead of
                            // being cleaned up now.
                            if (!toCleanup.ready) {
                                PENDING_QUEUE.offer(toCleanup);
                            } else {
                                toCleanup.cleanup(CleanupReference.LIVE_REFERENCES);
                            }
                        }
                        // Waiters on LOCK wake after each drain, even when nothing was found in
                        // the queue.
                        LOCK.notifyAll();
                    }
                }
            };
            QmiHandler.setName2(handler, "CleanupReference$LazyHolder_<clinit>_sHandler");
            HANDLER = handler;
        }
    }
}
