/*
 * Executor whose shutdown and shutdownNow are final no-ops, so callers cannot stop it through
 * them; shutdownNow returns a new empty list instead of any queued tasks.
 */
package com.bytedance.ug.sdk.stepcounter.impl.thread;

import com.ss.android.ugc.bytex.async.stack.delegate.TransmitThreadPoolExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public class TTThreadPoolExecutor extends TransmitThreadPoolExecutor {
    static {
        new ThreadPoolExecutor.AbortPolicy();
    }

    protected TTThreadPoolExecutor() {
        super(0, 0, 0, null, null);
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return new ArrayList();
    }
}
