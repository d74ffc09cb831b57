package X;

/** One polling job: its config and the work done on each run, until it is cancelled. */
public class PollingTask implements PollingTaskHandle {
    public final PollingConfig config;
    public final Runnable work;
    public volatile boolean cancelled;

    public PollingTask(PollingConfig config, Runnable work) {
        this.config = config;
        this.work = work;
    }

    /** Runs the work once, unless the task was cancelled. */
    public void poll() {
        if (!cancelled) {
            work.run();
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
    }
}
