package com.ss.android.ugc.bytex.pthread.base.proxy;

import android.os.HandlerThread;

/** Stand-in for the ByteX thread tool's handler thread type: a plain HandlerThread. */
public class PthreadHandlerThreadV2 extends HandlerThread {
    public PthreadHandlerThreadV2(String name) {
        super(name);
    }

    public PthreadHandlerThreadV2(String name, int priority) {
        super(name, priority);
    }
}
