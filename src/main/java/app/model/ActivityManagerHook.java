/*
 * Installs a dynamic proxy over the process's activity-manager binder, with this object as its
 * invocation handler, and keeps its own interceptor and per-method callback lists instead of the
 * shared registry. hook() finds the Singleton holding the binder by reflection, stores the real
 * object in original, and swaps in the proxy. invoke() then runs the before-callbacks, then the
 * first accepting interceptor or the real method, then the after-callbacks and
 * ProxyResultHelper.resolve. The lists here are plain collections with no locking, and hook
 * failures are only logged, never sent as events.
 */
package app.model;

import android.app.ActivityThread;
import android.os.Build;

import com.bytedance.common.utility.reflect.Reflect;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.app.service.DeepLinkServiceImpl;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ActivityManagerHook implements ActivityHookable, InvocationHandler {
    /**
     * Tried in insertion order; duplicates are allowed because addInterceptor does not check for
     * them.
     */
    public final List interceptors = new ArrayList();
    /**
     * Read once at construction.
     */
    public final boolean enabled = DeepLinkServiceImpl.getInstance().isEnableHookAMS();
    /**
     * Set before the attempt, so a failed or silent hook is never retried.
     */
    public boolean hooked;
    /**
     * Maps a method name to its callback list; a callback added twice runs twice per phase.
     */
    public final Map callbacksByMethod = new HashMap();
    /**
     * The real binder object captured in hook(); it stays null until a successful swap and is the
     * target of every forwarded call.
     */
    public Object original;

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final void hook() {
        if (isEnabled() && !hooked) {
            hooked = true;
            try {
                ActivityThread.currentActivityThread();
                // The activity manager singleton lives in a different class depending on the API level
                Object singleton;
                // E.g. SDK 24 reads ActivityManagerNative.gDefault, SDK 27 reads
                // ActivityManager.IActivityManagerSingleton, and SDK 30 reads
                // ActivityTaskManager.IActivityTaskManagerSingleton.
                if (Build.VERSION.SDK_INT >= 29) {
                    singleton = Reflect.on(ActivityNavigatorKt.findClass("android.app.ActivityTaskManager")).field("IActivityTaskManagerSingleton").get();
                } else if (Build.VERSION.SDK_INT > 25 || (Build.VERSION.SDK_INT == 25 && Build.VERSION.PREVIEW_SDK_INT > 0)) {
                    singleton = Reflect.on(ActivityNavigatorKt.findClass("android.app.ActivityManager")).field("IActivityManagerSingleton").get();
                } else {
                    singleton = Reflect.on(ActivityNavigatorKt.findClass("android.app.ActivityManagerNative")).field("gDefault").get();
                }
                // If the field is not a Singleton, nothing is swapped and nothing is logged.
                if (ActivityNavigatorKt.findClass("android.util.Singleton").isInstance(singleton)) {
                    Object instance = Reflect.on(singleton).field("mInstance").get();
                    // mInstance is filled lazily, so get() forces creation; if both are null, the
                    // method returns without logging.
                    if (!(instance != null || (instance = Reflect.on(singleton).call("get").get()) != null)) {
                        return;
                    }
                    // Stored before the swap so invoke() has a target as soon as the proxy becomes
                    // visible.
                    original = instance;
                    Object proxy = ProxyFactory.create(instance, this);
                    Reflect.on(singleton).set("mInstance", proxy);
                    CrashlyticsWrapper.log(4, "HookActivityManager", "Hook proxy ${gDefault} success!!!");
                }
            } catch (Throwable throwable) {
                // Logged at the same level as success, and no event is sent.
                CrashlyticsWrapper.log(4, "HookActivityManager", "Hook proxy ${gDefault} failed!!!");
                CrashlyticsWrapper.logException(throwable);
            }
        }
    }

    @Override
    public final void addInterceptor(HookInterceptor hookInterceptor) {
        interceptors.add(hookInterceptor);
    }

    @Override
    public final void removeInterceptor(HookInterceptor hookInterceptor) {
        interceptors.remove(hookInterceptor);
    }

    @Override
    public final void registerCallback(String methodName, HookCallback hookCallback) {
        // Per-method lists are created on first use, and the callback is appended even if it is
        // already present.
        List callbacks = (List) callbacksByMethod.get(methodName);
        if (callbacks == null) {
            callbacks = new ArrayList();
            callbacksByMethod.put(methodName, callbacks);
        }
        callbacks.add(hookCallback);
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, 
    InvocationTargetException {
        String name;
        Object result = null;
        try {
            boolean intercepted = false;
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
            name = method.getName();
            // Callbacks are looked up by method name only, so all overloads of one name share a
            // list.
            List<HookCallback> callbacks = (List<HookCallback>) callbacksByMethod.get(name);
            if (callbacks != null && !callbacks.isEmpty()) {
                // A throwing callback ends this phase for the rest of the list, and the call still
                // goes on.
                try {
                    for (HookCallback hookCallback : callbacks) {
                        if (hookCallback != null) {
                            hookCallback.onBeforeMethodInvoke(original, method, args);
                        }
                    }
                } catch (Throwable throwable) {
                    CrashlyticsWrapper.log(6, "HookActivityManager", "onBeforeMethodInvoke");
                    CrashlyticsWrapper.logException(throwable);
                }
            }
            if (!interceptors.isEmpty()) {
                try {
                    // The first interceptor that takes the call supplies the result instead of the original method
                    Iterator iterator = interceptors.iterator();
                    while (iterator.hasNext()) {
                        HookInterceptor hookInterceptor = (HookInterceptor) iterator.next();
                        if (hookInterceptor != null) {
                            InterceptResult interceptResult = hookInterceptor.intercept(original, method, args);
                            // A null return from intercept throws here and is caught, and then the
                            // real method runs.
                            if (interceptResult.proceed) {
                                result = interceptResult.result;
                                intercepted = true;
                                break;
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    CrashlyticsWrapper.log(6, "HookActivityManager", "onInterceptInvoke");
                    CrashlyticsWrapper.logException(throwable);
                }
            }
            // Calls the real binder reflectively; an exception from it arrives as
            // InvocationTargetException and is rethrown by the outer catch after logging.
            if (!intercepted) {
                CrashlyticsWrapper.log(4, "HookActivityManager", StringBuilderCache.release(StringBuilderCache.get().append("invoke() called with method = [").append(name).append("], before execute method.invoke")));
                result = method.invoke(original, args);
                CrashlyticsWrapper.log(4, "HookActivityManager", StringBuilderCache.release(StringBuilderCache.get().append("invoke() called with method = [").append(name).append("], after execute method.invoke")));
            }
            if (callbacks != null && !callbacks.isEmpty()) {
                try {
                    for (HookCallback hookCallback : callbacks) {
                        if (hookCallback != null) {
                            hookCallback.onAfterMethodInvoke(original, method, args, result);
                        }
                    }
                } catch (Throwable throwable) {
                    CrashlyticsWrapper.log(6, "HookActivityManager", "onAfterMethodInvoke");
                    CrashlyticsWrapper.logException(throwable);
                }
            }
            // The before and after log lines around this step and around the real call show which
            // step did not return when only a before entry appears.
            CrashlyticsWrapper.log(4, "HookActivityManager", StringBuilderCache.release(StringBuilderCache.get().append("invoke() called with method = [").append(name).append("], before execute publishResult")));
            Object resolved = ProxyResultHelper.resolve(result, method);
            CrashlyticsWrapper.log(4, "HookActivityManager", StringBuilderCache.release(StringBuilderCache.get().append("invoke() called with method = [").append(name).append("], after execute publishResult")));
            return resolved;
        } catch (Throwable throwable) {
            CrashlyticsWrapper.log(6, "HookActivityManager", "invoke error!");
            CrashlyticsWrapper.logException(throwable);
            throw throwable;
        }
    }
}
