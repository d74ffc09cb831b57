package shared;

/** The "power_scene_setting" setting: extra scenes, each as SceneConfig2.parse reads it. */
public class SceneSettingConfig {
    public String[] scenes;

    public String[] getScenes() {
        return scenes;
    }
}
