package X;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The mobile-data SDK's preferences ("mobile_data_sdk"): counted usage, its window start, the
 * SIM's saved ICCID and operator, and the operators' tokens. Null preferences (no context) read as
 * empty and drop writes.
 */
public final class MobileDataPrefs {
    private static volatile MobileDataPrefs instance;

    public final SharedPreferences preferences;

    private MobileDataPrefs(Context context) {
        this.preferences = context == null ? null : context.getSharedPreferences("mobile_data_sdk", Context.MODE_PRIVATE);
    }

    public static MobileDataPrefs getInstance() {
        if (instance == null) {
            synchronized (MobileDataPrefs.class) {
                if (instance == null) {
                    instance = new MobileDataPrefs(MobileDataSdk.getContext());
                }
            }
        }
        return instance;
    }

    public String getString(String key) {
        return preferences == null ? "" : preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
