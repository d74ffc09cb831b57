/*
 * Stand-in for the Mira plug-in framework's OSUtil: which Android version the device runs.
 */
package com.bytedance.mira.util;

import android.os.Build;

public final class OSUtil {
    private OSUtil() {
    }

    public static boolean isAndroidOHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isAndroidQHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
