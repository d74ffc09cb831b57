package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * App-wide settings; state holds what the app's managers save when the main page releases them.
 */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    public final Map<String, Object> state = new ConcurrentHashMap<>();

    public static AppConfig getInstance() {
        return INSTANCE;
    }
}
