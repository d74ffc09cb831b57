package com.bytedance.mira;

import android.content.Context;

import com.bytedance.ies.ugc.appcontext.AppContextManager;

/**
 * Stand-in for the plug-in framework's entry: the host context, as set at its start, else the
 * application context.
 */
public final class Mira {
    public static Context context;

    private Mira() {
    }

    public static Context getAppContext() {
        return context != null ? context : AppContextManager.getApplicationContext();
    }
}
