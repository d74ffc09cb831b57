/*
 * Runnable that logs, then only initialises plugin startup with the stored application and config,
 * passing true for the main-process flag. Unlike the start task, it never calls
 * PluginStartup.start().
 */
package app.model;

import android.app.Application;

import com.ss.android.ugc.aweme.plugin.common.util.PluginLogger;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

public final class AsyncInitTask implements Runnable {
    /**
     * _async_context and _d_p are never read or written in this class.
     */
    public AsyncContext _async_context;
    public CallbackRunnable _d_p;
    public final Application application;
    public final PluginConfig2 config;

    public AsyncInitTask(Application application, PluginConfig2 config) {
        this.application = application;
        this.config = config;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PluginLogger.log("mira/init", "[async] init isMainProcess");
        PluginStartup.init(this.application, true, this.config);
    }
}
