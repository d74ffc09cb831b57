/*
 * Executor that ignores shutdown requests: both shutdown methods are final and do nothing, and
 * shutdownNow returns a fresh empty task list.
 */
package com.bytedance.ug.sdk.yz.threadpool;

import com.ss.android.ugc.bytex.async.stack.delegate.TransmitThreadPoolExecutor;

import java.util.ArrayList;
import java.util.List;

public class TTThreadPoolExecutor extends TransmitThreadPoolExecutor {
    protected TTThreadPoolExecutor() {
        super(0, 0, 0, null,
                null);
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return new ArrayList<Runnable>();
    }
}
