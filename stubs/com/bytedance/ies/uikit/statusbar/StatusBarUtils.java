/*
 * Stand-in for the maker's UI kit (com.bytedance.ies.uikit, not served by any registry): its status
 * bar helper, reduced to the height that the app's views read and the transparent status bar.
 */
package com.bytedance.ies.uikit.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.WindowManager;

public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /** The system status bar's height in pixels, 0 where the system names none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Makes the activity's status bar transparent, its content drawn under it. */
    public static void setTransparent(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
