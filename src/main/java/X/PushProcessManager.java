package X;

import com.ss.android.ugc.aweme.impl.downgrade.OptimizePushProcessImpl;

/**
 * Starts the push process: marks it started for OptimizePushProcessImpl. The push service that runs
 * in that process is outside this slice.
 */
public final class PushProcessManager {
    public static final PushProcessManager INSTANCE = new PushProcessManager();

    public void startPushProcess() {
        OptimizePushProcessImpl.started = true;
    }
}
