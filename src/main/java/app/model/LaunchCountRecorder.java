/*
 * Adds one to a launch count kept in the "elder_mode_launch" preferences, starting from 0 when no
 * count is stored.
 */
package app.model;

import android.content.SharedPreferences;

import com.bytedance.ies.ugc.appcontext.AppContextManager;

/**
 * Counts the app's launches for elder-mode protection, kept across starts.
 */
public final class LaunchCountRecorder {
    private static final String KEY = "launch_count";

    /**
     * Synchronized so two concurrent calls in this process cannot both read n and both write n+1.
     */
    public static synchronized void record() {
        SharedPreferences prefs = AppContextManager.getApplicationContext()
                .getSharedPreferences("elder_mode_launch", 0);
        prefs.edit().putInt(KEY, prefs.getInt(KEY, 0) + 1).apply();
    }
}
