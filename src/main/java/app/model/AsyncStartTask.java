/*
 * Runnable that logs, then initialises plugin startup with the stored application and config,
 * passing true for the main-process flag, and then starts it.
 */
package app.model;

import android.app.Application;

import com.ss.android.ugc.aweme.plugin.common.util.PluginLogger;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

public final class AsyncStartTask implements Runnable {
    public AsyncContext _async_context;
    public CallbackRunnable _d_p;
    public final Application application;
    public final PluginConfig2 config;

    public AsyncStartTask(Application application, PluginConfig2 config) {
        this.application = application;
        this.config = config;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PluginLogger.log("mira/start", "[async] start isMainProcess: true");
        PluginStartup.init(this.application, true, this.config);
        // Start runs only after init has returned on the same thread, so within this task the
        // order is fixed.
        PluginStartup.start();
    }
}
