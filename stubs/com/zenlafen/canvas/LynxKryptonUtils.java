package com.zenlafen.canvas;

import com.zenlafen.tasm.LynxView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the Lynx canvas (Krypton) SDK's helper lookup: each LynxView gets one helper that
 * keeps the services registered on it. No canvas runs here.
 */
public final class LynxKryptonUtils {
    private static final Map<LynxView, KryptonHelper> HELPERS = new WeakHashMap<>();

    private LynxKryptonUtils() {
    }

    public static synchronized KryptonHelper getLynxKryptonHelper(LynxView view) {
        KryptonHelper helper = HELPERS.get(view);
        if (helper == null) {
            helper = new KryptonHelper();
            HELPERS.put(view, helper);
        }
        return helper;
    }

    public static final class KryptonHelper {
        private final Map<Class<?>, Object> services = new LinkedHashMap<>();

        public void registerService(Class<?> serviceClass, Object service) {
            services.put(serviceClass, service);
        }

        public Object getService(Class<?> serviceClass) {
            return services.get(serviceClass);
        }
    }
}
