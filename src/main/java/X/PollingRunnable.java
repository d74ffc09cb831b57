package X;

/** One scheduled run of a polling task; the callback does the run and schedules the next. */
public final class PollingRunnable implements Runnable {
    public final PollingConfig config;
    public final PollingCallback callback;
    public volatile boolean cancelled;

    public PollingRunnable(PollingConfig config, PollingCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!cancelled) {
            callback.onPoll(this);
        }
    }
}
