package X;

/**
 * Holds the nearby Lynx card preload config. No settings serve it here, so it is null (every preload
 * switch off) until one is set.
 */
public final class PreloadConfigHolder {
    public static volatile PreloadConfig2 config;

    public static PreloadConfig2 get() {
        return config;
    }

    /** Whether the preload is scheduled at cold start rather than when the app turns idle. */
    public static boolean isColdStartEnabled() {
        PreloadConfig2 c = config;
        return c != null && c.coldStartPreloadEnabled == 1;
    }
}
