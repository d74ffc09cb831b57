/* Stand-in for the maker's hybrid monitor SDK (monitorV2) Lynx view monitor (outside code): the context fields reported with each card's view. */
package com.bytedance.android.monitorV2.lynx;

import com.zenlafen.tasm.LynxView;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class LynxViewMonitor {
    public static final LynxViewMonitor INSTANCE = new LynxViewMonitor();
    private final Map<LynxView, Map<String, String>> contexts = new WeakHashMap<>();

    private LynxViewMonitor() {
    }

    public synchronized void addContext(LynxView view, String key, String value) {
        if (view == null || key == null) {
            return;
        }
        Map<String, String> map = contexts.get(view);
        if (map == null) {
            map = new HashMap<>();
            contexts.put(view, map);
        }
        map.put(key, value);
    }

    public synchronized Map<String, String> getContext(LynxView view) {
        return contexts.get(view);
    }
}
