/*
 * Adds and removes headset listeners in the shared ListenerRegistry, keyed by a caller string and
 * guarded by a lock on the listeners map.
 */
package app.model;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostHeadSetDepend;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class HeadSetDependImpl implements IHostHeadSetDepend {
    @Override
    public final void LIZ(String key) {
        CheckNpeV2.throwNpe1(key, 0);
        HeadSetRegistry headSetRegistry = HeadSetRegistry.instance;
        CheckNpeV2.throwNpe1(key, 0);
        ListenerRegistry listenerRegistry = HeadSetRegistry.listenerRegistry;
        CheckNpeV2.throwNpe1(key, 0);
        // Removal happens under the same lock as registration, so it never interleaves with a
        // check-then-put.
        synchronized (listenerRegistry.listeners) {
            listenerRegistry.listeners.remove(key);
        }
    }

    @Override
    public final void LIZIZ(String key, ContainerInfo target) {
        CheckNpeV2.throwNpe1(target, 0);
        HeadSetRegistry headSetRegistry = HeadSetRegistry.instance;
        HeadSetListenerAdapter headSetListenerAdapter = new HeadSetListenerAdapter(target);
        CheckNpeV2.throwNpe2(key, headSetListenerAdapter, 0, 0);
        ListenerRegistry listenerRegistry = HeadSetRegistry.listenerRegistry;
        CheckNpeV2.throwNpe2(key, headSetListenerAdapter, 0, 0);
        synchronized (listenerRegistry.listeners) {
            // Check and put sit in one synchronized block, so the first registration for a key
            // wins and later adapters for the same key are dropped.
            if (!listenerRegistry.listeners.containsKey(key)) {
                listenerRegistry.listeners.put(key, headSetListenerAdapter);
            }
        }
    }
}
