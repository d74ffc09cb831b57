package X;

import com.ss.android.ugc.aweme.impl.downgrade.OptimizePushProcessImpl;

/**
 * Starts the push process once; the push service that runs in it is outside this slice.
 */
public final class PushProcessManager {
    public static final PushProcessManager INSTANCE = new PushProcessManager();

    public synchronized void startPushProcess() {
        OptimizePushProcessImpl.started = true;
    }
}
