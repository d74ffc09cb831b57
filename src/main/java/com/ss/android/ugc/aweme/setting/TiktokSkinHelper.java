package com.ss.android.ugc.aweme.setting;

import android.content.Context;
import android.content.res.Configuration;

import com.bytedance.ies.ugc.appcontext.AppContextManager;

/**
 * The app's skin (light or dark). The policy says whether the app follows the system's night mode
 * or is always light or always dark; it starts by following the system.
 */
public final class TiktokSkinHelper {
    public static final int POLICY_FOLLOW_SYSTEM = 0;
    public static final int POLICY_LIGHT = 1;
    public static final int POLICY_DARK = 2;

    private static volatile int policy = POLICY_FOLLOW_SYSTEM;

    /**
     * Whether the skin is dark, as last worked out: each isNightMode() call and each policy change
     * refreshes it (the name the Kotlin callers read as a property).
     */
    public static volatile boolean isNightMode;

    private TiktokSkinHelper() {
    }

    public static int getCurrentPolicy() {
        return policy;
    }

    public static void setCurrentPolicy(int newPolicy) {
        policy = newPolicy;
        isNightMode();
    }

    public static boolean isNightMode() {
        boolean night;
        switch (policy) {
            case POLICY_DARK:
                night = true;
                break;
            case POLICY_LIGHT:
                night = false;
                break;
            default:
                night = isSystemNightMode();
        }
        isNightMode = night;
        return night;
    }

    private static boolean isSystemNightMode() {
        Context ctx;
        try {
            ctx = AppContextManager.INSTANCE.getApplicationContext();
        } catch (RuntimeException e) {
            return false;
        }
        if (ctx == null) {
            return false;
        }
        int mode = ctx.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
