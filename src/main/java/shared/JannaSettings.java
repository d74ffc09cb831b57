package shared;

/** The janna module's switches: debugEnabled lets debug system properties stand in for values. */
public final class JannaSettings {
    public static final JannaSettings INSTANCE = new JannaSettings();

    public volatile boolean debugEnabled;

    private JannaSettings() {
    }
}
