package com.ss.android.ugc.aweme.base.utils;

import android.content.res.Resources;

/** dp/px conversion by the screen's density. */
public final class UnitUtils {
    private UnitUtils() {
    }

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dp2px(double dp) {
        return (int) (dp * density() + 0.5f);
    }

    /** A float size in dp (a text size) as float px. */
    public static float dp2px(float dp) {
        return dp * density();
    }

    public static int dpToPx(int dp) {
        return dp2px((double) dp);
    }

    public static int px2dp(int px) {
        return (int) (px / density() + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / density() + 0.5f);
    }

    public static float sp2px(float sp) {
        return sp * Resources.getSystem().getDisplayMetrics().scaledDensity;
    }
}
