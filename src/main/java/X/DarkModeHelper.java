package X;

/** Whether the nearby page forces its dark theme; no setting turns it on. */
public final class DarkModeHelper {
    public static boolean forceDark;

    private DarkModeHelper() {
    }

    public static boolean isForceDark() {
        return forceDark;
    }
}
