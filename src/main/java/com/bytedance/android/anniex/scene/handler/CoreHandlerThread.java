/*
 * Runs a background thread named AnnieX-AI whose handler routes messages by Message.what to three
 * callback objects. start creates the thread and a TransmitHandler on its looper. The handler
 * reads primaryCallback, subCallback and extraCallback from this object as each message arrives,
 * so callbacks may be assigned before or after start. Messages whose callback is still null are
 * dropped. Messages reach the thread through the handler field, which is null until start runs.
 */
package com.bytedance.android.anniex.scene.handler;

import X.CoreLock;
import X.ExtraCallback;
import X.PrimaryCallback;
import X.SubCallback;

import android.os.Build;
import android.os.Looper;
import android.os.Message;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.async.stack.StackCarrier;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy;
import com.ss.android.ugc.bytex.pthread.base.proxy.PthreadHandlerThreadV2;

public final class CoreHandlerThread {
    public static final CoreLock LOCK = new CoreLock();
    public static volatile CoreHandlerThread instance;
    /**
     * Handler bound to the most recently started thread. It is null until start runs and is
     * replaced by each restart.
     */
    public TransmitHandler handler;
    public ExtraCallback extraCallback;
    /**
     * Set once start has built a handler; below API 26 it turns later start calls into no-ops.
     */
    public boolean started;
    public final String threadName;
    public SubCallback subCallback;
    public PrimaryCallback primaryCallback;

    /**
     * Every instance uses the same thread name.
     */
    public CoreHandlerThread() {
        CheckNpeV2.throwNpe1("AnnieX-AI", 0);
        this.threadName = "AnnieX-AI";
    }

    public final void start() {
        // On API 26 and above, every call starts a new thread and replaces handler even if already
        // started, and the previous thread is quit. Below 26, only the first call does.
        if (!this.started || Build.VERSION.SDK_INT >= 26) {
            PthreadHandlerThreadV2 pthreadHandlerThreadV2 = new PthreadHandlerThreadV2(this.threadName, 0);
            ThreadMethodProxy.start(pthreadHandlerThreadV2);
            Looper looper = pthreadHandlerThreadV2.getLooper();
            // The handler keeps a reference to this object rather than copying the callbacks.
            // Callbacks reassigned later therefore apply to messages not yet handled.
            CoreHandlerThread owner = this;
            TransmitHandler transmitHandler = new TransmitHandler(looper) {
                @Override
                public final void handleMessage(Message message) {
                    try {
                        // The stack carried by the message is replayed during dispatch and
                        // restored in finally, so it is reset even when a callback throws.
                        StackCarrier.replay(message);
                        handleDispatch(message);
                    } finally {
                        StackCarrier.restore();
                    }
                }

                // Routes each message type to the callback registered for it.
                public final void handleDispatch(Message message) {
                    CheckNpeV2.throwNpe1(message, 0);
                    // Codes 1 to 3 go to primaryCallback and 4 and 5 to subCallback; 7 to 9 go to
                    // extraCallback. Each goes to that callback's first, second or third handler
                    // in order, and 6 or any other code is ignored.
                    switch (message.what) {
                        case 1:
                            PrimaryCallback primaryCallback = owner.primaryCallback;
                            if (primaryCallback != null) {
                                primaryCallback.handleFirst(message);
                                return;
                            }
                            return;
                        case 2:
                            PrimaryCallback primaryCallback2 = owner.primaryCallback;
                            if (primaryCallback2 != null) {
                                primaryCallback2.handleSecond(message);
                                return;
                            }
                            return;
                        case 3:
                            PrimaryCallback primaryCallback3 = owner.primaryCallback;
                            if (primaryCallback3 != null) {
                                primaryCallback3.handleThird(message);
                                return;
                            }
                            return;
                        case 4:
                            SubCallback subCallback = owner.subCallback;
                            if (subCallback != null) {
                                subCallback.handleFirst(message);
                                return;
                            }
                            return;
                        case 5:
                            SubCallback subCallback2 = owner.subCallback;
                            if (subCallback2 != null) {
                                subCallback2.handleSecond(message);
                                return;
                            }
                            return;
                        case 6:
                        default:
                            return;
                        case 7:
                            ExtraCallback extraCallback = owner.extraCallback;
                            if (extraCallback != null) {
                                extraCallback.handleFirst(message);
                                return;
                            }
                            return;
                        case 8:
                            ExtraCallback extraCallback2 = owner.extraCallback;
                            if (extraCallback2 != null) {
                                extraCallback2.handleSecond(message);
                                return;
                            }
                            return;
                        case 9:
                            ExtraCallback extraCallback3 = owner.extraCallback;
                            if (extraCallback3 != null) {
                                extraCallback3.handleThird(message);
                                return;
                            }
                            return;
                    }
                }
            };
            QmiHandler.setName2(transmitHandler, "CoreHandlerThread_start");
            // The new handler exists before the old looper quits. quitSafely lets the old thread
            // finish messages already due and discards delayed ones. Anything sent through the old
            // handler after this point is not delivered.
            TransmitHandler previousHandler = this.handler;
            if (previousHandler != null) {
                previousHandler.getLooper().quitSafely();
            }
            this.handler = transmitHandler;
            this.started = true;
        }
    }
}
