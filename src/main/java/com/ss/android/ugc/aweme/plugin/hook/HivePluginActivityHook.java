package com.ss.android.ugc.aweme.plugin.hook;

import android.app.Activity;
import android.content.res.Configuration;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The hook that plug-in activities call from attachBaseContext and onConfigurationChanged, so that
 * the plug-in framework can give them its resources. The app's plug-ins are built in, so the
 * activity keeps its own resources; the hook notes which activities it has seen.
 */
public final class HivePluginActivityHook {
    private static final Set<Activity> ATTACHED = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>()));

    private HivePluginActivityHook() {
    }

    public static void attachBaseContext(Activity activity) {
        if (activity != null) {
            ATTACHED.add(activity);
        }
    }

    public static void onConfigurationChanged(Activity activity) {
        if (activity == null) {
            return;
        }
        ATTACHED.add(activity);
        Configuration c = activity.getResources().getConfiguration();
        activity.getResources().updateConfiguration(c, activity.getResources().getDisplayMetrics());
    }

    public static boolean isAttached(Activity activity) {
        return ATTACHED.contains(activity);
    }
}
