package X;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bytedance.ies.ugc.appcontext.AppContextManager;

/**
 * The danmaku guide's stored flags and whether a guide shows now (guideShowing, shared by the guide
 * presenters). The first commit names no preferences file, so the app's default preferences hold
 * the flags; a flag never written reads as its default.
 */
public final class GuideSpHelper {
    public static boolean guideShowing;

    private GuideSpHelper() {
    }

    public static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(AppContextManager.INSTANCE.getApplicationContext());
    }
}
