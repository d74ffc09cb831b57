/*
 * Runnable that, when the monitor config enables background component monitoring, initialises the
 * route monitor and registers the intent and receiver broadcast hooks.
 */
package app.model;

import android.content.Context;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

public final class RouteOutMonitorTask implements Runnable {
    public final Context context;

    public CallbackRunnable callbackRunnable;

    public AsyncContext asyncContext;

    @Override
    public final void run() {
        try {
            boolean isMonitorBackgroundComponent = MonitorConfig.instance().isMonitorBackgroundComponent();
            HookLogger.INSTANCE.i("RouteOutMonitor", StringBuilderCache.release(StringBuilderCache.get().append("init() called with: app = ").append(this.context).append(", needMonitLaunchBackgroundComponent = ").append(isMonitorBackgroundComponent)));
            // With monitoring off nothing is registered, so neither broadcast hook receives calls
            // from here.
            if (isMonitorBackgroundComponent) {
                RouteMonitorHolder.init();
                BroadcastRegistrar.register(BroadcastIntentHook.instance);
                BroadcastRegistrar.register(BroadcastReceiverHook.instance);
            }
        } catch (Throwable th) {
            HookLogger.INSTANCE.error(th);
        }
    }

    public RouteOutMonitorTask(Context context) {
        this.context = context;
    }
}
