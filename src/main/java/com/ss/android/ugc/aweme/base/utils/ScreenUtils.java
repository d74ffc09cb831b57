/*
 * Every size is read from the Resources that res picks: the given context's, else the
 * application's, else the system's. dimen reads the platform's own dimension resources and falls
 * back to a dp default scaled by density.
 */
package com.ss.android.ugc.aweme.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.bytedance.ies.ugc.appcontext.AppContextManager;

/** Screen, status-bar and navigation-bar sizes in pixels. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    private static Resources res(Context context) {
        if (context != null) {
            return context.getResources();
        }
        // If getting the application context throws a RuntimeException, the system resources are
        // used instead.
        try {
            return AppContextManager.INSTANCE.getApplicationContext().getResources();
        } catch (RuntimeException e) {
            return Resources.getSystem();
        }
    }

    public static int getScreenWidth() {
        return getScreenWidth(null);
    }

    public static int getScreenWidth(Context context) {
        return res(context).getDisplayMetrics().widthPixels;
    }

    /** The shorter side of the screen: the width in portrait, whatever the current orientation. */
    public static float getScreenWidth2(Context context) {
        DisplayMetrics dm = res(context).getDisplayMetrics();
        return Math.min(dm.widthPixels, dm.heightPixels);
    }

    public static int getScreenHeight() {
        return getScreenHeight(null);
    }

    public static int getScreenHeight(Context context) {
        return res(context).getDisplayMetrics().heightPixels;
    }

    /**
     * It takes no context, so it always reads the application-level resources.
     */
    public static int getStatusBarHeight() {
        return dimen(res(null), "status_bar_height", 24);
    }

    public static int getNavigationBarHeight(Context context) {
        return dimen(res(context), "navigation_bar_height", 48);
    }

    private static int dimen(Resources r, String name, int fallbackDp) {
        // Looks up the platform's named dimension in the android package; an id of 0 means it is
        // absent.
        int id = r.getIdentifier(name, "dimen", "android");
        if (id > 0) {
            return r.getDimensionPixelSize(id);
        }
        // Rounds to the nearest pixel: 24dp at density 1.33 is 31.92, and adding 0.5 then
        // truncating gives 32.
        return (int) (fallbackDp * r.getDisplayMetrics().density + 0.5f);
    }
}
