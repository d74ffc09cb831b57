package shared;

/** The "power_scene_delay" experiment, read once: -1 until then. */
public final class SceneDelayConfig {
    public static long value = -1L;

    private SceneDelayConfig() {
    }
}
