/*
 * Replaces the process's cached activity-manager binder, and from API 31 also the activity-client
 * binder, with a dynamic proxy whose handler is ProxyInvocationHandler, so registered callbacks
 * and interceptors see every call made through it. hook() swaps the object held by a framework
 * Singleton found by reflection and, on API 31 and up, registers this object for activity
 * lifecycle events. The first onActivityCreated that succeeds then swaps ActivityClient's
 * singleton and unregisters itself. Interceptors and per-method callbacks are kept in the shared
 * HookRegistryHolder.registry, which the proxy handler reads on each call. Failures are never
 * thrown: they are logged and sent as a hook_ams_result event.
 */
package app.model;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import com.bytedance.common.utility.reflect.Reflect;
import com.bytedance.ies.ugc.appcontext.ApplicationHolder;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.app.service.DeepLinkServiceImpl;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ActivityManagerHookNew extends BaseHook implements ActivityHookable {
    /**
     * Set only after the ActivityClient swap succeeds; while it is false, each created activity
     * tries the swap again.
     */
    public boolean clientHooked;

    /**
     * Read once when the instance is built, so a later change to the switch has no effect on this
     * object.
     */
    public final boolean enabled = DeepLinkServiceImpl.getInstance().isEnableHookAMS();

    /**
     * Set before the attempt, so hook() runs its body at most once even when the swap fails.
     */
    public boolean activityHooked;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void hook() {
        if (isEnabled() && !this.activityHooked) {
            this.activityHooked = true;
            boolean succeeded = false;
            // Default failure message, kept when both mInstance and get() give null.
            String failureMessage = "got mInstance is null";
            try {
                // The activity manager singleton lives in a different class depending on the API level
                Object singleton;
                // API 29 and up read ActivityTaskManager, API 26 to 28 and API 25 preview builds
                // read ActivityManager, and older builds read ActivityManagerNative.gDefault; e.g.
                // SDK 24 gives gDefault, while SDK 25 with PREVIEW_SDK_INT 1 gives
                // IActivityManagerSingleton.
                if (Build.VERSION.SDK_INT >= 29) {
                    singleton = Reflect.on(ActivityNavigatorKt.findClass("android.app.ActivityTaskManager")).field("IActivityTaskManagerSingleton").get();
                } else if (Build.VERSION.SDK_INT <= 25 && (Build.VERSION.SDK_INT != 25 || Build.VERSION.PREVIEW_SDK_INT <= 0)) {
                    singleton = Reflect.on(ActivityNavigatorKt.findClass("android.app.ActivityManagerNative")).field("gDefault").get();
                } else {
                    singleton = Reflect.on(ActivityNavigatorKt.findClass("android.app.ActivityManager")).field("IActivityManagerSingleton").get();
                }
                if (ActivityNavigatorKt.findClass("android.util.Singleton").isInstance(singleton)) {
                    // mInstance is filled lazily, so when it is still null, get() is called to
                    // force creation; if both are null, the default message is reported.
                    Object original = Reflect.on(singleton).field("mInstance").get();
                    if (!(original != null || (original = Reflect.on(singleton).call("get").get()) != null)) {
                        failureMessage = "got mInstance is null";
                    } else {
                        // The proxy wraps the real object, and writing it back into mInstance
                        // makes later lookups through the singleton reach the proxy.
                        Object proxy = ProxyFactory.create(original, new ProxyInvocationHandler(original));
                        Reflect.on(singleton).set("mInstance", proxy);
                        CrashlyticsWrapper.log(4, "HookActivityManagerNew", "Hook proxy ${gDefault} success!!!");
                        succeeded = true;
                    }
                } else {
                    failureMessage = "gDefault is not instance of android.util.Singleton";
                }
            } catch (Throwable throwable) {
                // The exception message replaces the default and may itself be null.
                failureMessage = throwable.getMessage();
                CrashlyticsWrapper.log(6, "HookActivityManagerNew", "Hook proxy ${gDefault} failed!!!");
                CrashlyticsWrapper.logException(throwable);
            }
            // Only failures send an event; success is only logged.
            if (!succeeded) {
                reportHookResult(failureMessage);
            }
            // Registered even when the first swap failed, since the ActivityClient swap does not
            // depend on it.
            if (Build.VERSION.SDK_INT >= 31) {
                ApplicationHolder.getApplication().registerActivityLifecycleCallbacks(this);
            }
        }
    }

    @Override
    public final void addInterceptor(HookInterceptor hookInterceptor) {
        HookListeners hookListeners = HookRegistryHolder.registry;
        // Locks the list itself, the same lock toSnapshotArray takes, so a proxied call never
        // copies it mid-change; an interceptor already present is not added twice.
        synchronized (hookListeners.interceptors) {
            if (!hookListeners.interceptors.contains(hookInterceptor)) {
                hookListeners.interceptors.add(hookInterceptor);
            }
        }
    }

    @Override
    public final void removeInterceptor(HookInterceptor hookInterceptor) {
        HookListeners hookListeners = HookRegistryHolder.registry;
        synchronized (hookListeners.interceptors) {
            hookListeners.interceptors.remove(hookInterceptor);
        }
    }

    /**
     * Always sends is_succeed false; any error while building or sending the event is logged and
     * swallowed.
     */
    public static void reportHookResult(String message) {
        try {
            JSONObject result = new JSONObject();
            result.put("is_succeed", false);
            result.put("msg", message);
            MobClickHelper.onEventV3("hook_ams_result", result);
        } catch (Throwable throwable) {
            CrashlyticsWrapper.log(6, "HookActivityManagerNew", "reportHookResult hook result failed");
            CrashlyticsWrapper.logException(throwable);
        }
    }

    @Override
    public final void registerCallback(String methodName, HookCallback hookCallback) {
        HookListeners hookListeners = HookRegistryHolder.registry;
        // One list per method name, created on first registration; a callback already in the list
        // is not added again.
        List callbacks;
        synchronized (hookListeners.callbacksByMethod) {
            callbacks = (List) hookListeners.callbacksByMethod.get(methodName);
            if (callbacks == null) {
                callbacks = new ArrayList<>();
                hookListeners.callbacksByMethod.put(methodName, callbacks);
            }
        }
        synchronized (callbacks) {
            if (!callbacks.contains(hookCallback)) {
                callbacks.add(hookCallback);
            }
        }
    }

    @Override 
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        CheckNpeV2.throwNpe1(activity, 0);
        // Runs on every activity creation until the swap succeeds; on API 31 and up this binder
        // sits in ActivityClient's own singleton, not the one hook() replaced.
        if (Build.VERSION.SDK_INT >= 31 && !this.clientHooked) {
            boolean succeeded = false;
            // Default message, kept when INTERFACE_SINGLETON is null or is not a Singleton.
            String failureMessage = "doHookActivityClient, gDefault is not instance of android.util.Singleton";
            try {
                Object singleton = Reflect.on(ActivityNavigatorKt.findClass("android.app.ActivityClient")).field("INTERFACE_SINGLETON").get();
                if (singleton != null && ActivityNavigatorKt.findClass("android.util.Singleton").isInstance(singleton)) {
                    // This singleton caches its object in mKnownInstance rather than mInstance;
                    // get() is the fallback when that field is empty.
                    Object original = Reflect.on(singleton).field("mKnownInstance").get();
                    if (original == null) {
                        original = Reflect.on(singleton).call("get").get();
                    }
                    CrashlyticsWrapper.log(4, "HookActivityManagerNew", StringBuilderCache.release(StringBuilderCache.get().append("hookAMS, AndroidS31AndAbove, got mKnownInstance field = ").append(original)));
                    if (!(original != null)) {
                        failureMessage = "doHookActivityClient, got mInstance is null";
                    } else {
                        Object proxy = ProxyFactory.create(original, new ProxyInvocationHandler(original));
                        Reflect.on(singleton).set("mKnownInstance", proxy);
                        CrashlyticsWrapper.log(4, "HookActivityManagerNew", "doHookActivityClient success!!!");
                        succeeded = true;
                    }
                }
            } catch (Throwable throwable) {
                failureMessage = throwable.getMessage();
                CrashlyticsWrapper.log(6, "HookActivityManagerNew", "doHookActivityClient failed!!!");
                CrashlyticsWrapper.logException(throwable);
            }
            // Returning keeps this listener registered and clientHooked false, so the next created
            // activity tries again and reports again if it fails.
            if (!succeeded) {
                reportHookResult(failureMessage);
                return;
            }
            // After success the listener is removed, so later activity creations no longer reach
            // this code.
            ApplicationHolder.getApplication().unregisterActivityLifecycleCallbacks(this);
            this.clientHooked = true;
        }
    }
}
