/*
 * Keeps one shared manager with a list of listeners for GC time, free-memory share and total
 * memory. postMemoryInfo returns at once when no listener is registered. Otherwise it posts a
 * GCMemoryInfoNotifyRunnable holding this manager to the main handler, so listeners hear about
 * changes later on that handler's thread and not on the caller's.
 */
package com.ss.android.ugc.aweme.dpf;

import X.GCMemoryInfoNotifyRunnable;
import X.MainHandlerProvider;

import java.util.ArrayList;

public final class GCMemoryInfoManager {

    public static GCMemoryInfoManager instance;

    /**
     * The posted runnable gets this list through the manager reference, and postMemoryInfo checks
     * it while holding the manager's lock.
     */
    public final ArrayList<GCMemoryInfoListener> listeners = new ArrayList<>();

    public static GCMemoryInfoManager getInstance() {
        if (instance == null) {
            synchronized (GCMemoryInfoManager.class) {
                if (instance == null) {
                    instance = new GCMemoryInfoManager();
                }
            }
        }
        return instance;
    }

    public interface GCMemoryInfoListener {
        void onMemoryInfoChanged(final long gcTimeMs,
                                 final float freePercent,
                                 final long totalMemory);

    }

    public final synchronized void postMemoryInfo() {
        if (listeners.isEmpty()) {
            return;
        }
        // listeners are notified from a task posted to the handler
        MainHandlerProvider.INSTANCE
                .getMainHandler().post(new GCMemoryInfoNotifyRunnable(this));
    }
}
