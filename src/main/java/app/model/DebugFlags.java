package app.model;

/** The pop-up debug monitoring switch (PopupMonitor): off in this build. */
public final class DebugFlags {
    private static volatile boolean enabled;

    private DebugFlags() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
