/*
 * Runs verification tasks and touch-data callbacks on a PthreadHandlerThreadV2 named
 * TuringVerifyThread. initHandler must be called first: until it creates mHandler, every posting
 * method does nothing and postDelayed returns false. Messages reach MessageHandler, which wraps
 * processMessage with StackCarrier.replay and restore and dispatches on what: MSG_VERIFY executes
 * a VerifyTask, MSG_JS_CALLBACK drains TouchQueue.motionList into a JSON response for a
 * JsCallback, and MSG_RESET_TOUCH_QUEUE clears that list. TouchQueue.lock guards the shared motion
 * list against other threads.
 */
package com.bytedance.bdturing;

import common.JsCallback;
import common.TouchQueue;
import common.VerifyTask;

import android.os.Looper;
import android.os.Message;

import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.async.stack.StackCarrier;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy;
import com.ss.android.ugc.bytex.pthread.base.proxy.PthreadHandlerThreadV2;

import org.json.JSONArray;
import org.json.JSONObject;

final public class VerifyTaskHandler {
    public PthreadHandlerThreadV2 handlerThread;
    public MessageHandler mHandler;

    // Lazily starts the worker thread and its handler
    public final void initHandler() {
        // Checked again inside the class-wide lock so two racing callers create only one thread
        // and one handler.
        if (handlerThread == null) {
            synchronized (VerifyTaskHandler.class) {
                if (handlerThread == null) {
                    handlerThread = new PthreadHandlerThreadV2("TuringVerifyThread");
                    ThreadMethodProxy.start(handlerThread);
                    // The looper is read after the thread is started, so the handler binds to the
                    // new thread's looper.
                    mHandler = new MessageHandler(handlerThread.getLooper());
                    QmiHandler.setName2(mHandler, "VerifyTaskHandler_startHandleMessage_mHandler");
                }
            }
        }
    }

    public final void post(Runnable r) {
        if (mHandler != null) {
            mHandler.post(r);
        }
    }

    public final void removeCallbacks(Runnable r) {
        if (mHandler != null && r != null) {
            QmiHandler.removeCallbacks2(mHandler,r);
        }
    }

    public final void clearMessages() {
        if (mHandler != null) {
            // Passes the literal what value 1, equal to MSG_VERIFY, to QmiHandler.removeMessages2;
            // messages with codes 2 and 3 are not targeted.
            QmiHandler.removeMessages2(mHandler, 1);
        }
    }

    public final boolean postDelayed(long delay, Runnable r) {
        if (mHandler != null && r != null) {
            return mHandler.postDelayed(r, delay);
        }
        return false;
    }

    /**
     * Always delayed by 10 * 1000 = 10000 ms. task is handled as a VerifyTask.
     */
    public final void sendDelayedMessage(Object task) {
        if (mHandler != null) {
            // task becomes msg.obj; a null task is still queued and then skipped when handled.
            Message msg = mHandler.obtainMessage(MSG_VERIFY, task);
            mHandler.sendMessageDelayed(msg, 10 * 1000);
        }
    }

    /**
     * what should be one of the MSG_ constants with a matching payload type, a VerifyTask for
     * MSG_VERIFY or a JsCallback for MSG_JS_CALLBACK, or the cast in processMessage throws; other
     * codes fall through the switch.
     */
    public final void sendMessage(int what, Object payload) {
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage(what, payload);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Message codes dispatched by processMessage; clearMessages targets code 1 by literal.
     */
    static final int MSG_VERIFY = 0x01;
    static final int MSG_JS_CALLBACK = 0x02;
    static final int MSG_RESET_TOUCH_QUEUE = 0x03;

    public class MessageHandler extends TransmitHandler {
        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            try {
                // replay runs before dispatch and restore sits in finally, so restoring happens
                // even when processMessage throws.
                StackCarrier.replay(msg);
                processMessage(msg);
            } finally {
                StackCarrier.restore();
            }
        }

        public final void processMessage(Message msg) {
            switch (msg.what) {
                case MSG_VERIFY:
                    VerifyTask task = (VerifyTask) msg.obj;
                    if (task != null) {
                        task.execute();
                    }
                    break;
                case MSG_JS_CALLBACK:
                    JsCallback callback = (JsCallback) msg.obj;

                    // os_name is put before locking, so it is still present if building the touch
                    // array fails and the callback receives the partial response.
                    JSONObject response = new JSONObject();
                    try {
                        response.put("os_name", "android");
                        TouchQueue.lock.lockInterruptibly();
                        // The copy and the clear happen under one lock hold, so touches added by
                        // other threads between the two steps cannot be lost.
                        response.put("touch", new JSONArray(TouchQueue.motionList));
                        StringBuilderCache.release(StringBuilderCache.get().append("responseGetTouchToJs motion list size ").append(TouchQueue.motionList.size()));
                        TouchQueue.motionList.clear();
                        StringBuilderCache.release(StringBuilderCache.get().append("responseGetTouchToJs end motion list size ").append(TouchQueue.motionList.size()));
                    } catch (Exception e) {
                    } finally {
                        TouchQueue.lock.unlock();
                    }
                    try {
                        // Sent with code 1; any exception from send is swallowed so the handler
                        // thread keeps processing later messages.
                        callback.send(1, response);
                    } catch (Exception e) {
                    }
                    break;
                case MSG_RESET_TOUCH_QUEUE:
                    try {
                        // Uses the same lock as the JS callback path, so a reset cannot interleave
                        // with a copy that is in progress.
                        TouchQueue.lock.lockInterruptibly();
                        TouchQueue.motionList.clear();
                    } catch (Exception e) {
                    } finally {
                        TouchQueue.lock.unlock();
                    }
                    break;
            }
        }
    }
}
