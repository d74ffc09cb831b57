/*
 * Handles every call made on the proxy that ActivityManagerHookNew installs. It runs the
 * before-callbacks registered for the method's name, then lets the first accepting interceptor
 * supply a result or else forwards the call to the wrapped object. Next it runs the
 * after-callbacks with that result and passes the result through ProxyResultHelper.resolve.
 * Callback and interceptor lists come from HookRegistryHolder.registry and are copied under their
 * locks before use. Errors from callbacks or interceptors are logged and do not stop the call;
 * errors elsewhere are logged and rethrown.
 */
package app.model;

import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;

public final class ProxyInvocationHandler implements InvocationHandler {
    /**
     * The real object that receives forwarded calls and is passed to callbacks and interceptors in
     * place of the proxy.
     */
    public final Object target;

    public ProxyInvocationHandler(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        try {
            boolean intercepted = false;
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
            String name = method.getName();
            List callbacks = (List) HookRegistryHolder.registry.callbacksByMethod.get(name);
            // This copy is reused for the after phase, so the before and after sets always match
            // even if callbacks are registered mid-call.
            Object[] callbackSnapshot = toSnapshotArray(callbacks);
            if (callbackSnapshot != null && callbackSnapshot.length > 0) {
                // One try covers the whole loop, so if a callback throws, the callbacks after it
                // are skipped for this phase.
                try {
                    for (Object item : callbackSnapshot) {
                        HookCallback hookCallback = (HookCallback) item;
                        if (hookCallback != null) {
                            hookCallback.onBeforeMethodInvoke(this.target, method, args);
                        }
                    }
                } catch (Throwable throwable) {
                    CrashlyticsWrapper.log(6, "ProxyInvocationHandler", "onBeforeMethodInvoke error!!!");
                    CrashlyticsWrapper.logException(throwable);
                }
            }
            Object result = null;
            Object[] interceptorSnapshot = toSnapshotArray(HookRegistryHolder.registry.interceptors);
            if (interceptorSnapshot != null && interceptorSnapshot.length > 0) {
                try {
                    // The first interceptor that takes the call supplies the result instead of the original method
                    for (Object item : interceptorSnapshot) {
                        HookInterceptor hookInterceptor = (HookInterceptor) item;
                        if (hookInterceptor != null) {
                            InterceptResult intercept = hookInterceptor.intercept(this.target, method, args);
                            // proceed defaults to true, so an interceptor that returns an
                            // unchanged new InterceptResult takes the call with a null result; a
                            // null return makes this line throw, which is caught and leaves the
                            // call to the original method.
                            if (intercept.proceed) {
                                result = intercept.result;
                                intercepted = true;
                                break;
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    CrashlyticsWrapper.log(6, "ProxyInvocationHandler", "onInterceptInvoke error!!!");
                    CrashlyticsWrapper.logException(throwable);
                }
            }
            // Also reached when an interceptor threw before any interceptor took the call.
            if (!intercepted) {
                result = ActivityNavigatorKt.invokeOriginal(this.target, method, args);
            }
            if (callbackSnapshot != null && callbackSnapshot.length > 0) {
                try {
                    for (Object item : callbackSnapshot) {
                        HookCallback hookCallback = (HookCallback) item;
                        if (hookCallback != null) {
                            hookCallback.onAfterMethodInvoke(this.target, method, args, result);
                        }
                    }
                } catch (Throwable throwable) {
                    CrashlyticsWrapper.log(6, "ProxyInvocationHandler", "onAfterMethodInvoke error!!!");
                    CrashlyticsWrapper.logException(throwable);
                }
            }
            return ProxyResultHelper.resolve(result, method);
        } catch (Throwable throwable) {
            CrashlyticsWrapper.log(6, "ProxyInvocationHandler", "invoke error!!!");
            CrashlyticsWrapper.logException(throwable);
            throw throwable;
        }
    }

    /**
     * Copies the list under its lock; null and empty lists both give null, which callers check
     * before looping.
     */
    public static Object[] toSnapshotArray(List list) {
        if (list == null) {
            return null;
        }
        synchronized (list) {
            if (list.size() > 0) {
                return list.toArray();
            }
            return null;
        }
    }
}
