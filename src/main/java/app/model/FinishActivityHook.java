/*
 * Callback for the proxied finishActivity call that looks up the activity behind the call's first
 * argument and passes it to ActivityFinisher. When HookSwitch is on, both phases are handed to the
 * finisher's own callbacks. Otherwise a setting read at construction chooses whether the lookup
 * happens before or after the real call, and only that one phase acts.
 */
package app.model;

import android.app.Activity;
import android.os.IBinder;

import com.ss.android.ugc.aweme.deeplink.back.BackSettingsList$DeepLinkRefactorModel;
import com.ss.android.ugc.aweme.routemonitor.RouteMonitor;
import com.ss.android.ugc.aweme.routemonitorapi.IRouteMonitorApi;

import java.lang.reflect.Method;

public final class FinishActivityHook extends HookCallback {
    /**
     * True when the onBeforeMethodInvoke model is enabled; it is fixed for the object's life.
     */
    public final boolean finishOnBefore;

    public final IRouteMonitorApi routeMonitor = RouteMonitor.getInstance();
    public final ActivityFinisher finisher = new ActivityFinisher();

    @Override
    public final String getMethodName() {
        return "finishActivity";
    }

    public FinishActivityHook() {
        // A null model counts as disabled, so the work then runs after the call.
        BackSettingsList$DeepLinkRefactorModel model = DeepLinkModelHelper.get("onBeforeMethodInvoke");
        boolean enabled = false;
        if (model != null && model.isEnabled()) {
            enabled = true;
        }
        this.finishOnBefore = enabled;
    }

    @Override
    public final void onBeforeMethodInvoke(Object target, Method method, Object[] args) {
        if (HookSwitch.instance.isEnabled()) {
            finisher.onBeforeMethodInvoke(target, method, args);
        } else if (this.finishOnBefore && args != null && args.length != 0) {
            Object firstArg = args[0];
            if (firstArg instanceof IBinder) {
                IBinder binder = (IBinder) firstArg;
                Activity activity = routeMonitor.findActivity(binder);
                if (activity != null) {
                    finisher.finish(activity);
                }
            }
        }
    }

    @Override
    public final void onAfterMethodInvoke(Object target, Method method, Object[] args, Object result) {
        if (HookSwitch.instance.isEnabled()) {
            finisher.onAfterMethodInvoke(target, method, args, result);
        } else if (!this.finishOnBefore && args != null && args.length != 0) {
            Object firstArg = args[0];
            if (firstArg instanceof IBinder) {
                IBinder binder = (IBinder) firstArg;
                Activity activity = routeMonitor.findActivity(binder);
                if (activity != null) {
                    finisher.finish(activity);
                }
            }
        }
    }
}
