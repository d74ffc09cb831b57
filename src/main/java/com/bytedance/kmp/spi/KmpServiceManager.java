/*
 * Global lookup point for IKmpService implementations by Kotlin class. The registry field starts
 * as the empty registry and is replaced by the default registry the first time getRegistry runs,
 * so every get call resolves against the default registry.
 */
package com.bytedance.kmp.spi;

import X.ServiceRegistry;
import X.DefaultServiceRegistry;
import X.EmptyServiceRegistry;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.reflect.KClass;

public final class KmpServiceManager {
    public static final KmpServiceManager INSTANCE = new KmpServiceManager();
    public static ServiceRegistry registry = EmptyServiceRegistry.INSTANCE;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static <T extends IKmpService> T get(KClass<T> kClass) {
        CheckNpeV2.throwNpe1(kClass, 0);
        return getRegistry().get(kClass);
    }

    // Switches to the default registry once, on first access.
    public static ServiceRegistry getRegistry() {
        AtomicBoolean atomicBoolean = initialized;
        if (!atomicBoolean.get()) {
            synchronized (atomicBoolean) {
                // The second check inside the lock stops a thread that was waiting on the monitor
                // from assigning again once another thread has finished; registry is written
                // before the flag is set.
                if (!atomicBoolean.get()) {
                    registry = DefaultServiceRegistry.INSTANCE;
                    atomicBoolean.set(true);
                }
            }
        }
        return registry;
    }
}
