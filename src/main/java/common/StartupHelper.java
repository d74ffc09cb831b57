package common;

import com.bytedance.ies.ugc.appcontext.AppMonitor;

/**
 * Whether this launch is a cold start: true from the process start until the app first goes to the
 * background; a return to the foreground after that is no cold start.
 */
public final class StartupHelper {
    private static volatile boolean wentToBackground;

    static {
        AppMonitor.INSTANCE.getAppEnterBackgroundOb().subscribe(background -> {
            if (background) {
                wentToBackground = true;
            }
        }, error -> {
        });
    }

    private StartupHelper() {
    }

    public static boolean isColdStart() {
        return !wentToBackground;
    }
}
