/*
 * One eagerly created instance whose getConfig hands out the process-wide AppConfig singleton.
 */
package X;

/**
 * The running app's shared state.
 */
public final class AppRuntime {
    private static final AppRuntime INSTANCE = new AppRuntime();

    public static AppRuntime getInstance() {
        return INSTANCE;
    }

    public AppConfig getConfig() {
        return AppConfig.getInstance();
    }
}
