/*
 * Stand-in for the maker's Lynx service SDK (outside code; no Lynx engine runs here): its setup makes
 * the LynxEnv stand-in on the application and then runs the callback.
 */
package m.l.lynx.svs.impl;

import android.app.Application;

import com.zenlafen.tasm.LynxEnv;

import m.l.lynx.svs.api.ILynxService;

public final class LynxServiceImpl implements ILynxService {
    private static final LynxServiceImpl INSTANCE = new LynxServiceImpl();
    private volatile boolean initialized;

    private LynxServiceImpl() {
    }

    public static LynxServiceImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isLynxInitialized() {
        return initialized;
    }

    @Override
    public synchronized void initLynxEnv(Application application, Runnable callback) {
        if (!initialized && application != null) {
            LynxEnv.init(application);
            initialized = true;
        }
        if (initialized && callback != null) {
            callback.run();
        }
    }
}
