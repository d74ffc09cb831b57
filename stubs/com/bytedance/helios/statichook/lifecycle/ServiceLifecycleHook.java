package com.bytedance.helios.statichook.lifecycle;

import android.app.Service;
import android.content.Intent;

/**
 * Stand-in for the Helios privacy SDK's service lifecycle hook, which reports each service start
 * to the privacy rules. No privacy rule is installed, so a start is passed on untouched.
 */
public final class ServiceLifecycleHook {
    private ServiceLifecycleHook() {
    }

    public static void onStartCommand(Service service, Intent intent, int flags, int startId) {
    }
}
