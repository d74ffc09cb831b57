/*
 * Shared Runnable whose run asks Hive.INSTANCE to load the service registered for
 * IExternalService. The single INSTANCE serves every caller, so each time it is posted,
 * loadService is called again.
 */
package app.model;

import com.bytedance.ies.ugc.aweme.plugin.v2.ext.Hive;
import com.ss.android.ugc.aweme.services.IExternalService;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

public final class ExternalServiceLoadTask implements Runnable {
    public static final ExternalServiceLoadTask INSTANCE = new ExternalServiceLoadTask();

    public AsyncContext _async_context;
    public CallbackRunnable _d_p;

    @Override
    public final void run() {
    
            Hive.INSTANCE.loadService(IExternalService.class);
        
    }
}
