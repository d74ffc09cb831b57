/*
 * Runnable that reports the JSON held by a ResolveJsonHolder as the monitoring event
 * "mira_ppm_resolve".
 */
package app.model;

import com.bytedance.apm.ApmAgent;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

public final class ResolveMonitorTask implements Runnable {
    public AsyncContext _async_context;
    public CallbackRunnable _d_p;
    public final ResolveJsonHolder info;

    public ResolveMonitorTask(ResolveJsonHolder info) {
        this.info = info;
    }
    
    @Override
    public final void run() {
        // Any throwable from reporting is swallowed, so it never reaches the thread running the
        // task.
        try {
            ApmAgent.monitorEvent("mira_ppm_resolve", null, info.json, null);
        } catch (Throwable ignored) {
        }
    }
}
