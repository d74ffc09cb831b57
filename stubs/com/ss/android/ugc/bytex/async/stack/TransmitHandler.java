/*
 * Stand-in for the ByteX async-stack plugin's runtime (outside build tool, not served by a
 * registry): the Handler that the plugin puts in place of android.os.Handler. Each message it
 * sends carries the sender's context, which StackCarrier.replay makes current while it is handled.
 */
package com.ss.android.ugc.bytex.async.stack;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TransmitHandler extends Handler {

    /** On the calling thread's looper, as Handler() is; a thread without one gets the main looper. */
    public TransmitHandler() {
        super(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    }

    /** On the calling thread's looper (else the main looper), handing messages to the callback. */
    public TransmitHandler(Handler.Callback callback) {
        super(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper(), callback);
    }

    public TransmitHandler(Looper looper) {
        super(looper);
    }

    public TransmitHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    @Override
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        StackCarrier.attach(msg);
        return super.sendMessageAtTime(msg, uptimeMillis);
    }
}
