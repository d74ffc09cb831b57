/*
 * Scales dp by the display density (dp2px rounds half up for positive values) and reports the
 * screen's size in pixels.
 */
package com.ss.android.ugc.tools.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/** Stand-in for the creation tools' UI helpers: dp/px conversion and screen size. */
public final class UIUtils {
    private UIUtils() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static float dip2Px(Context context, float dp) {
        return dp * metrics(context).density;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }
}
