// Stand-in for the Lynx rendering engine's display-metrics helper (outside code no registry
// serves): the real metrics of the screen that a context shows on.
package com.zenlafen.tasm.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class DisplayMetricsHolder {
    private DisplayMetricsHolder() {
    }

    /** The screen's real size, system decorations included; the context's metrics without a window manager. */
    public static DisplayMetrics getRealScreenDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            metrics.setTo(context.getResources().getDisplayMetrics());
        } else {
            wm.getDefaultDisplay().getRealMetrics(metrics);
        }
        return metrics;
    }
}
