package support;

/** Whether the training scene reports monitor events (set on the training service's setup). */
public final class TrainMonitor {
    public static volatile boolean enabled;

    private TrainMonitor() {
    }
}
