/*
 * Host contract for app identity, build and device strings, the application Context, an Activity
 * looked up by integer level, and debug, local-test and night-mode flags.
 */
package com.bytedance.android.ec.hybrid.hostapi;

import android.app.Activity;
import android.content.Context;

public interface IHybridHostAppInfo {
    Activity getActivityByLevel(int level);

    String getAppId();

    String getAppName();

    String getAppVersion();

    String getAppVersionName();

    Context getApplicationContext();

    String getChannel();

    String getServerDeviceId();

    String getUpdateVersionCode();

    boolean isDebug();

    boolean isLocalTest();

    boolean isNightMode();
}
