/*
 * Stand-in for the maker's XBridge SDK's Lynx bridge (outside code; no Lynx engine runs here): the
 * JS bridge of one card's view. It keeps the view it is bound to, the extra method finders, the
 * services registered for its methods and the thread config of its methods.
 */
package com.bytedance.sdk.xbridge.cn.platform.lynx;

import android.content.Context;

import com.zenlafen.tasm.LynxView;
import com.zenlafen.tasm.LynxViewBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LynxBDXBridge {
    private final Context context;
    private final String containerId;
    private final List<Object> methodFinders = new ArrayList<>();
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private List<?> threadConfigs = Collections.emptyList();
    private Object defaultThreadMode;
    private LynxView view;
    private boolean released;

    public LynxBDXBridge(Context context, String containerId) {
        this.context = context;
        this.containerId = containerId;
    }

    public String getContainerId() {
        return containerId;
    }

    /** Hooks the bridge into the builder of the card's view. */
    public void LJIIJJI(LynxViewBuilder builder) {
    }

    /** Sets which methods run on which thread (one config per group) and the default. */
    public void LJIIIZ(List<?> configs, Object defaultMode) {
        threadConfigs = configs == null ? Collections.emptyList() : configs;
        defaultThreadMode = defaultMode;
    }

    public List<?> getThreadConfigs() {
        return threadConfigs;
    }

    public Object getDefaultThreadMode() {
        return defaultThreadMode;
    }

    public void addCustomMethodFinder(Object finder) {
        if (finder != null) {
            methodFinders.add(finder);
        }
    }

    /** Binds the bridge to the card's view. */
    public void LJII(LynxView view) {
        this.view = view;
    }

    public LynxView getView() {
        return view;
    }

    public <T> void registerService(Class<T> clazz, T service) {
        if (clazz != null && service != null) {
            services.put(clazz, service);
        }
    }

    public <T> T getService(Class<T> clazz) {
        return clazz.cast(services.get(clazz));
    }

    public void release() {
        released = true;
        view = null;
        services.clear();
        methodFinders.clear();
    }

    public boolean isReleased() {
        return released;
    }
}
