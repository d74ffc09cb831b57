// Stand-in for the maker's router SDK (outside code no registry serves): a route being built.
// open() opens the activity that serves the route, as the manifest declares it (an intent filter
// with the route's scheme, host and path), or that a route table (IMappingInitializer) names,
// with the route's query and the added parameters as extras. A route that no activity serves
// opens nothing. Interceptors are asked first.
package com.bytedance.router;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.bytedance.router.interceptor.IInterceptor;

import java.io.Serializable;
import java.util.List;

public class SmartRoute {
    private final Context context;
    private final String url;
    private final Bundle params = new Bundle();
    private int enterAnim = -1;
    private int exitAnim = -1;
    private Bundle animation;
    private OpenResultCallback callback;

    public SmartRoute(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public Context getContext() {
        return context;
    }

    public SmartRoute withParam(String key, String value) {
        params.putString(key, value);
        return this;
    }

    public SmartRoute withParam(String key, int value) {
        params.putInt(key, value);
        return this;
    }

    public SmartRoute withParam(String key, long value) {
        params.putLong(key, value);
        return this;
    }

    public SmartRoute withParam(String key, boolean value) {
        params.putBoolean(key, value);
        return this;
    }

    public SmartRoute withParam(String key, double value) {
        params.putDouble(key, value);
        return this;
    }

    public SmartRoute withParam(String key, float value) {
        params.putFloat(key, value);
        return this;
    }

    public SmartRoute withParam(String key, Serializable value) {
        params.putSerializable(key, value);
        return this;
    }

    public SmartRoute withParam(String key, Parcelable value) {
        params.putParcelable(key, value);
        return this;
    }

    public SmartRoute withParam(Bundle bundle) {
        if (bundle != null) {
            params.putAll(bundle);
        }
        return this;
    }

    public SmartRoute withAnimation(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public SmartRoute withBundleAnimation(Bundle animation) {
        this.animation = animation;
        return this;
    }

    public SmartRoute withCallback(OpenResultCallback callback) {
        this.callback = callback;
        return this;
    }

    /** The intent that opens the route, or null when no activity serves it. */
    public Intent buildIntent() {
        return context == null ? null : resolve(routeIntent());
    }

    public boolean open() {
        return open(-1);
    }

    public boolean open(int requestCode) {
        if (context == null || url == null) {
            return false;
        }
        RouteIntent routeIntent = routeIntent();
        for (IInterceptor interceptor : SmartRouter.interceptors(routeIntent)) {
            if (interceptor.matchInterceptRules(routeIntent) && interceptor.onInterceptRoute(context, routeIntent)) {
                return true;
            }
        }
        Intent intent = resolve(routeIntent);
        if (intent == null) {
            if (callback != null) {
                callback.onFail(routeIntent);
            }
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (requestCode >= 0) {
                activity.startActivityForResult(intent, requestCode, animation);
            } else {
                activity.startActivity(intent, animation);
            }
            if (enterAnim != -1 || exitAnim != -1) {
                activity.overridePendingTransition(Math.max(enterAnim, 0), Math.max(exitAnim, 0));
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent, animation);
        }
        if (callback != null) {
            callback.onSuccess(routeIntent);
        }
        return true;
    }

    private RouteIntent routeIntent() {
        String full = SmartRouter.withScheme(url);
        Intent extra = new Intent();
        Uri uri = Uri.parse(full);
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                extra.putExtra(name, uri.getQueryParameter(name));
            }
        }
        extra.putExtras(params);
        return new RouteIntent(url, full, extra);
    }

    private Intent resolve(RouteIntent routeIntent) {
        Uri uri = routeIntent.getUri();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
        if (!found.isEmpty()) {
            intent.setComponent(new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name));
        } else {
            String activity = SmartRouter.mappedActivity(uri);
            if (activity == null) {
                return null;
            }
            intent.setClassName(context, activity);
        }
        intent.putExtras(routeIntent.getExtra());
        return intent;
    }
}
