package app.model;

/**
 * The settings reads of the app.model classes, under the name they use: each passes on to
 * com.bytedance.ies.abmock.SettingsManager.
 */
public final class SettingsManager {

    public static final SettingsManager INSTANCE = new SettingsManager();

    private SettingsManager() {
    }

    public <T> T tryGetValue(String key, Class<T> type, T defaultValue) {
        return com.bytedance.ies.abmock.SettingsManager.getInstance().getValueSafely(key, type, defaultValue);
    }
}
