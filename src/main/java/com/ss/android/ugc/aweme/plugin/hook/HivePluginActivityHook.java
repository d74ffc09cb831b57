package com.ss.android.ugc.aweme.plugin.hook;

import android.app.Activity;

import com.ss.android.agilelogger.ALog;

/**
 * The plug-in framework's hooks for host activities that plug-in code may run in. No plug-in is
 * installed in this app, so there are no plug-in resources to add to the activity; the hooks log.
 */
public final class HivePluginActivityHook {
    private HivePluginActivityHook() {
    }

    public static void attachBaseContext(Activity activity) {
        ALog.d("HivePluginActivityHook", "attachBaseContext " + activity.getClass().getName());
    }

    public static void onConfigurationChanged(Activity activity) {
        ALog.d("HivePluginActivityHook", "onConfigurationChanged " + activity.getClass().getName());
    }
}
