/*
 * Background job that logs a start message, builds a sync request with a callback attached and
 * hands the built request to SyncSDK.LIZJ. It returns Unit to satisfy Callable, and
 * SyncInitHolder's static initializer is what schedules it.
 */
package app.model;

import com.bytedance.ies.bullet.service.base.BulletLogger;
import com.bytedance.sync.SyncSDK;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SyncInitTask implements Callable {
    public static final SyncInitTask instance = new SyncInitTask();

    @Override
    public final Object call() {
        SyncInitHolder syncInitHolder = SyncInitHolder.instance;
        BulletLogger bulletLogger = BulletLogger.INSTANCE;
        BulletLogger.LIZLLL(bulletLogger, "BulletByteSyncManager： initByteSync");
        final SyncRequest syncRequest = new SyncRequest(39L);
        syncRequest.setCallback(SyncCallback.instance);
        SyncSDK.LIZJ(syncRequest.build());
        return Unit.INSTANCE;
    }
}
