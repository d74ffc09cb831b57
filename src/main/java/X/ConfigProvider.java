package X;

/** The push SDK's configuration, as its set-up gave it (the app sets up none: an empty one). */
public final class ConfigProvider {
    private static final ConfigProvider INSTANCE = new ConfigProvider();

    private ConfigProvider() {
    }

    public static ConfigProvider get() {
        return INSTANCE;
    }
}
