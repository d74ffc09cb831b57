package com.android.ttcjpaysdk.base.service;

import com.android.ttcjpaysdk.base.alipay.CJPayAliPaymentService;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The payment SDK's service lookup: one implementation per service interface. The generated
 * {@code <Service>$$CJPayService$$Index} classes register theirs on first use; a host or module
 * may register more.
 */
public class CJPayServiceManager {
    private static final String[] INDEXES = {
            "ICJPayBindCardLynx", "ICJPayBindCardNative", "ICJPayCloudUnionPaymentService", "ICJPayDyVerifyService",
            "ICJPayPaymentMethodService", "ICJPaySignService", "ICJUnifyBindCardLynx",
    };

    private static volatile CJPayServiceManager instance;

    private final Map<Class, Object> services = new ConcurrentHashMap<>();

    private CJPayServiceManager() {
        Map<Class, Object> found = new java.util.HashMap<>();
        for (String index : INDEXES) {
            try {
                Class<?> cls = Class.forName(getClass().getPackage().getName() + "." + index + "$$CJPayService$$Index");
                for (Method m : cls.getMethods()) {
                    if (m.getName().equals("initService")) {
                        m.invoke(null, found);
                    }
                }
            } catch (ReflectiveOperationException | LinkageError ignored) {
                // The module of that service is not in the app.
            }
        }
        for (Map.Entry<Class, Object> e : found.entrySet()) {
            if (e.getValue() != null) {
                services.put(e.getKey(), e.getValue());
            }
        }
        // The Alipay module's service, which signs agreements for the "ttcjpay.signAlipay" bridge method.
        services.put(ICJPayAliPaymentService.class, new CJPayAliPaymentService());
    }

    public static CJPayServiceManager getInstance() {
        if (instance == null) {
            synchronized (CJPayServiceManager.class) {
                if (instance == null) {
                    instance = new CJPayServiceManager();
                }
            }
        }
        return instance;
    }

    /** The implementation of the service, or null when no module provides it. */
    public <T> T getIService(Class<T> service) {
        return service.cast(services.get(service));
    }

    public <T> void registerIService(Class<T> service, T impl) {
        services.put(service, impl);
    }
}
