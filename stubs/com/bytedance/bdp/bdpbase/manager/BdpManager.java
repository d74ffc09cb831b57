// Stand-in for the mini-app platform's service manager (outside code no registry serves); see the class comment.
package com.bytedance.bdp.bdpbase.manager;

import android.util.Log;

import com.bytedance.bdp.appbase.settingservice.IBdpSettingService;
import com.bytedance.bdp.serviceapi.defaults.log.BdpLogService;
import com.bytedance.bdp.serviceapi.defaults.thread.BdpThreadService;
import com.bytedance.bdp.serviceapi.hostimpl.info.BdpHostInfo;
import com.bytedance.bdp.serviceapi.hostimpl.info.BdpInfoService;
import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.ies.ugc.aweme.plugin.v2.ext.ServiceManagerExt;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the mini-app platform's service manager: services registered by interface, else
 * found through java.util.ServiceLoader (ServiceManagerExt). Not in debug mode. The log service
 * (BdpLogService) defaults to the Android log, the host info (BdpInfoService) to the app
 * context's channel and the thread service (BdpThreadService) to one daemon worker thread. The
 * settings service (IBdpSettingService) has no settings: every mini-app setting is null.
 */
public final class BdpManager {
    private static final BdpManager INSTANCE = new BdpManager();
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    private BdpManager() {
        services.put(BdpLogService.class, new BdpLogService() {
            @Override
            public void i(String tag, String msg) {
                Log.i(tag, msg);
            }

            @Override
            public void e(String tag, String msg) {
                Log.e(tag, msg);
            }
        });
        services.put(BdpInfoService.class, (BdpInfoService) () -> new BdpHostInfo(AppContextManager.getChannel()));
        ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "bdp-worker-single");
            thread.setDaemon(true);
            return thread;
        });
        services.put(BdpThreadService.class, (BdpThreadService) worker::execute);
        services.put(IBdpSettingService.class, (IBdpSettingService) name -> null);
    }

    public static BdpManager getInst() {
        return INSTANCE;
    }

    public <T> void registerService(Class<T> service, T impl) {
        services.put(service, impl);
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> service) {
        Object impl = services.get(service);
        if (impl == null) {
            impl = ServiceManagerExt.getOrNull(service);
            if (impl != null) {
                services.put(service, impl);
            }
        }
        return (T) impl;
    }

    public boolean isDebugMode() {
        return false;
    }
}
