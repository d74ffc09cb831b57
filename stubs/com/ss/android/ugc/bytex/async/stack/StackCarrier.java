/*
 * Stand-in for the ByteX async-stack plugin's runtime (outside build tool, not served by a
 * registry): replay makes the context that a TransmitHandler attached to a message current while
 * the message is handled, restore puts back the one before.
 */
package com.ss.android.ugc.bytex.async.stack;

import android.os.Message;

import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class StackCarrier {

    static final Map<Message, AsyncContext> ATTACHED = Collections.synchronizedMap(new WeakHashMap<>());

    private StackCarrier() {
    }

    static void attach(Message message) {
        ATTACHED.put(message, AsyncContext.capture());
    }

    public static void replay(Message message) {
        AsyncContext.enter(message == null ? null : ATTACHED.remove(message));
    }

    public static void restore() {
        AsyncContext.exit();
    }
}
