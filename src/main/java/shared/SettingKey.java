package shared;

/** Defaults of SceneGenerator's settings. */
public final class SettingKey {
    /** "power_scene_setting" with no scenes. */
    public static final SceneSettingConfig SETTING = new SceneSettingConfig();

    private SettingKey() {
    }
}
