/*
 * Collects storage stats from GkFSEnvironment and reports them with the device disk size, turning
 * any failure into an error report instead of letting it escape the runnable.
 */
package app.model;

import android.content.Context;

import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

public final class SafeStatsRunnable implements Runnable {
    public AsyncContext _async_context;
    public CallbackRunnable _d_p;
    public final Context context;

    @Override
    public final void run() {
        try {
            StorageStats stats = GkFSEnvironment.collectStats();
            // A null result reports nothing at all.
            if (stats != null) {
                Context context = this.context;
                StatsReporter.report((Throwable) null, stats, DeviceInfo.getDiskSize(context));
                return;
            }
        } catch (Throwable th) {
            // On failure there are no stats, so the throwable is reported with null stats and a
            // disk size of 0.
            StatsReporter.report(th, (StorageStats) null, 0L);
        }
    }

    public SafeStatsRunnable(Context context) {
        this.context = context;
    }
}
