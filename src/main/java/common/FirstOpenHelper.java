package common;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.ies.ugc.appcontext.AppContextManager;

/**
 * Whether this process is the app's first open since install: the first check records the open in
 * the growth SDK's preferences, and the answer holds for the rest of the process.
 */
public final class FirstOpenHelper {
    private static Boolean firstOpen;

    private FirstOpenHelper() {
    }

    public static synchronized boolean isFirstOpen() {
        if (firstOpen == null) {
            SharedPreferences prefs = AppContextManager.getApplicationContext()
                    .getSharedPreferences("luckycat_first_open", Context.MODE_PRIVATE);
            firstOpen = !prefs.getBoolean("opened", false);
            if (firstOpen) {
                prefs.edit().putBoolean("opened", true).apply();
            }
        }
        return firstOpen;
    }
}
