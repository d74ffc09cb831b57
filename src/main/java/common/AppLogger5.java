package common;

import android.util.Log;

/**
 * A named app logger: each line goes to the Android log under the logger's name and the caller's
 * tag.
 */
public final class AppLogger5 {
    public static final AppLogger5 COMMON = new AppLogger5("Common");

    private final String name;

    public AppLogger5(String name) {
        this.name = name;
    }

    public void info(String tag, String msg) {
        Log.i(name + "-" + tag, msg == null ? "" : msg);
    }
}
