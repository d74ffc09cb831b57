package X;

import com.ss.android.ugc.aweme.collect.util.PollingServiceImpl;

/** Runs the service's task for a due run, then schedules the run again after its interval. */
public final class PollingCallback {
    public final PollingServiceImpl service;

    public PollingCallback(PollingServiceImpl service) {
        this.service = service;
    }

    public void onPoll(PollingRunnable runnable) {
        PollingTaskHandle task = service.tasks.get(runnable.config.getId());
        if (task instanceof PollingTask) {
            ((PollingTask) task).poll();
        }
        // The task may have cancelled itself while it ran.
        if (!runnable.cancelled) {
            service.postWithDelay(runnable.config, runnable);
        }
    }
}
