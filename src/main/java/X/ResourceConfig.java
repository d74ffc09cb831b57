package X;

/** Whether the nearby cards load their pictures from the downloaded resource channel; no channel settings are served, so they don't and take the built-in placeholders. */
public final class ResourceConfig {
    private ResourceConfig() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
