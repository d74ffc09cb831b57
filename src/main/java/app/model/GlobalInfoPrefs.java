/*
 * Lazily created single instance holding the plugin_global_info preferences and whether the device
 * is supported, which is read once from device_support_key and defaults to true.
 */
package app.model;

import android.content.SharedPreferences;

import com.bytedance.mira.Mira;
import com.ss.android.ugc.aweme.keva.KevaSpAopHook;

public final class GlobalInfoPrefs {

    public volatile boolean supportDevice = true;
    public SharedPreferences prefs;
    public final Object lock = new Object();
    public static volatile GlobalInfoPrefs instance;

    /**
     * Double-checked locking on the volatile field ensures only one instance is built, even when
     * several threads make the first call at once.
     */
    public static GlobalInfoPrefs getInstance() {
        if (instance == null) {
            synchronized (GlobalInfoPrefs.class) {
                if (instance == null) {
                    instance = new GlobalInfoPrefs();
                }
            }
        }
        return instance;
    }

    public GlobalInfoPrefs() {
        prefs = KevaSpAopHook.getSharedPreferences(Mira.getAppContext(), "plugin_global_info", 0);
        supportDevice = prefs.getBoolean("device_support_key", true);
    }

}
