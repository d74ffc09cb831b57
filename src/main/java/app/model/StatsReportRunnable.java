/*
 * Reports a StorageStats whose counters and detail are all zero, with no error and the disk size
 * looked up from the stored Context, each time the runnable runs.
 */
package app.model;

import android.content.Context;

import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

public final class StatsReportRunnable implements Runnable {
    public AsyncContext _async_context;
    public CallbackRunnable _d_p;
    public final Context context;

    @Override
    public final void run() {
        // reports empty stats
        StorageStats stats = new StorageStats(0, 0L, 0, 0L, 0L, 0L, new StorageStatsDetail(0, 0, 0L, 0L, 0L, 0L, 0L, 0L, 0, 0, 0));
        Context context = this.context;
        StatsReporter.report((Throwable) null, stats, DeviceInfo.getDiskSize(context));
    }

    public StatsReportRunnable(Context context) {
        this.context = context;
    }
}
