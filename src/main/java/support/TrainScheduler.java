package support;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs trainings at most once per its config's interval; a training that comes sooner is held
 * until the app goes to the background (see BackgroundTrainListener).
 */
public final class TrainScheduler {
    public boolean started;
    public TrainRunnerConfig config;
    private final List<TrainTask> held = new ArrayList<>();
    private long lastRunMillis = -1L;

    /** Trains now, or holds the task when the last training was less than the interval ago. */
    public void runOrHold(TrainTask task) {
        synchronized (this) {
            long now = SystemClock.uptimeMillis();
            if (lastRunMillis >= 0 && now - lastRunMillis < config.intervalMillis) {
                held.add(task);
                return;
            }
            lastRunMillis = now;
        }
        task.train(config.trainer);
    }

    /** Trains every held task, in the order they came. */
    public void runHeld() {
        List<TrainTask> tasks;
        synchronized (this) {
            tasks = new ArrayList<>(held);
            held.clear();
            lastRunMillis = SystemClock.uptimeMillis();
        }
        for (TrainTask task : tasks) {
            task.train(config.trainer);
        }
    }

    public synchronized int heldCount() {
        return held.size();
    }
}
