package com.ss.android.ugc.aweme.base.utils;

import com.bytedance.ies.ugc.appcontext.AppContextManager;

/** The app's resource helpers: a string resource read from the app's own resources. */
public final class ResUtils {
    private ResUtils() {
    }

    public static String getString(int resId) {
        return AppContextManager.getApplicationContext().getString(resId);
    }
}
