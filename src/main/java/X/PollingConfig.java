package X;

/**
 * How a polling task runs: its id, the seconds between two runs, and its thread flag (the service
 * posts a task whose flag is set on the main thread, any other on its background thread).
 */
public final class PollingConfig {
    public final String id;
    public final long delaySeconds;
    public final boolean mainThread;

    public PollingConfig(String id, long delaySeconds, boolean mainThread) {
        this.id = id;
        this.delaySeconds = delaySeconds;
        this.mainThread = mainThread;
    }

    public String getId() {
        return id;
    }

    public long getDelaySeconds() {
        return delaySeconds;
    }

    public boolean isMainThread() {
        return mainThread;
    }
}
