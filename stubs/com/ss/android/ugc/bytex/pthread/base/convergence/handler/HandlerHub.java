package com.ss.android.ugc.bytex.pthread.base.convergence.handler;

import android.os.Handler;
import android.os.HandlerThread;

import com.ss.android.ugc.bytex.pthread.base.proxy.PthreadHandlerThreadV2;

/**
 * Stand-in for the ByteX thread tool's handler hub, which would merge handler threads: wrap hands
 * the handler back, and each request gets its own (not yet started) handler thread.
 */
public final class HandlerHub {
    private HandlerHub() {
    }

    public static Handler wrap(Handler handler) {
        return handler;
    }

    public static HandlerThread obtainReuseHandlerThreadForASM(String name, int priority) {
        return new PthreadHandlerThreadV2(name);
    }
}
