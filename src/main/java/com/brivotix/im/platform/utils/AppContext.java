package com.brivotix.im.platform.utils;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.ies.ugc.appcontext.AppMonitor;

/**
 * The running app as the IM platform's code sees it: the application context and the activity on
 * top.
 */
public final class AppContext {
    private AppContext() {
    }

    public static Context getApplicationContext() {
        return AppContextManager.INSTANCE.getApplicationContext();
    }

    public static Activity getCurrentActivity() {
        return AppMonitor.INSTANCE.getCurrentActivity();
    }
}
