/*
 * Stand-in for the maker's UI kit (com.bytedance.ies.uikit, not served by any registry): its status
 * bar helper, reduced to the height that the app's views read.
 */
package com.bytedance.ies.uikit.statusbar;

import android.content.Context;

public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /** The system status bar's height in pixels, 0 where the system names none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
