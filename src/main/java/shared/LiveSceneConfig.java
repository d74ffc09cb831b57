package shared;

/** The "fix_power_scene_live" experiment, read once: -1 until then. */
public final class LiveSceneConfig {
    public static int fixLiveScene = -1;

    private LiveSceneConfig() {
    }
}
