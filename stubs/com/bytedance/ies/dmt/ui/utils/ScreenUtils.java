package com.bytedance.ies.dmt.ui.utils;

import android.content.Context;

/** Stand-in for the maker's UI kit's screen helpers: the screen size in px. */
public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
