/*
 * Writes one debug line for each pop-up show or dismiss, naming the window's runtime class and,
 * for shows, the anchor or parent view.
 */
package app.model;

import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

/** Debug log of pop-up windows shown and dismissed (when DebugFlags is on). */
public final class PopupMonitor {
    private static final String TAG = "PopupMonitor";

    private PopupMonitor() {
    }

    /**
     * The window must be non-null, because getClass throws otherwise. A null anchor is simply
     * printed as "null".
     */
    public static void onShowAsDropDown(PopupWindow window, View anchor) {
        Log.d(TAG, "showAsDropDown " + window.getClass().getName() + " at " + anchor);
    }

    public static void onShowAtLocation(PopupWindow window, View parent) {
        Log.d(TAG, "showAtLocation " + window.getClass().getName() + " in " + parent);
    }

    public static void onDismiss(PopupWindow window) {
        Log.d(TAG, "dismiss " + window.getClass().getName());
    }
}
