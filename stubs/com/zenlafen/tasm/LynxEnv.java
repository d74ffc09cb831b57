package com.zenlafen.tasm;

import android.content.Context;

import com.zenlafen.jsbridge.LynxModule;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Lynx engine's environment (outside code; no engine runs here): made once by
 * init, it keeps the native modules registered by name for the cards to call.
 */
public final class LynxEnv {
    private static volatile LynxEnv instance;
    private final Context context;
    private final Map<String, Class<? extends LynxModule>> modules = new ConcurrentHashMap<>();

    private LynxEnv(Context context) {
        this.context = context;
    }

    /** Makes the environment once (later calls keep the first). */
    public static synchronized LynxEnv init(Context context) {
        if (instance == null) {
            instance = new LynxEnv(context);
        }
        return instance;
    }

    /** The environment, or null before init. */
    public static LynxEnv inst() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void registerModule(String name, Class<? extends LynxModule> module) {
        if (name != null && module != null) {
            modules.put(name, module);
        }
    }

    public Map<String, Class<? extends LynxModule>> getModules() {
        return Collections.unmodifiableMap(modules);
    }
}
