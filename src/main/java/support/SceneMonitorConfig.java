package support;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.random.Random;

/**
 * Which ML scenes report monitor events, and the share of runs that report. No settings server is
 * here, so no scene reports unless one is enabled.
 */
public final class SceneMonitorConfig {
    public static final Set<String> enabledScenes = new CopyOnWriteArraySet<>();
    public static volatile float sampleRate;

    private SceneMonitorConfig() {
    }

    public static boolean isSceneEnabled(String scene) {
        return enabledScenes.contains(scene);
    }

    /** Whether this run reports: a random share of runs equal to sampleRate. */
    public static boolean shouldSample() {
        return Random.Default.nextFloat() < sampleRate;
    }
}
