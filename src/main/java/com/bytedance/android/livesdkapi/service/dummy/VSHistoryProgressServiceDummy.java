/*
 * Placeholder IVSHistoryProgressService that VSVideoServiceDummy registers. Reads answer null or
 * 0, and the save, leave and sync methods keep no state.
 */
package com.bytedance.android.livesdkapi.service.dummy;

import com.bytedance.android.livesdkapi.service.vs.IVSHistoryProgressService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import io.reactivex.Observable;

public final class VSHistoryProgressServiceDummy implements IVSHistoryProgressService {
    @Override // com.bytedance.android.livesdkapi.service.vs.IVSHistoryProgressService
    public final Long getFirstShowTime(Object episode) {
        // The episode goes to CheckNpeV2.throwNpe1, and then null comes back, so a caller that
        // unboxes the Long to a long gets a NullPointerException.
        CheckNpeV2.throwNpe1(episode, 0);
        return null;
    }

    @Override // com.bytedance.android.livesdkapi.service.vs.IVSHistoryProgressService
    public final long getLocalPlayProgress(long episodeId) {
        // Reports progress 0 for any episode ID.
        return 0;
    }

    @Override // com.bytedance.android.livesdkapi.service.vs.IVSHistoryProgressService
    public final Observable<Long> getServerPlayProgress(long episodeId) {
        // Returns null rather than an empty Observable, so subscribing to the result directly
        // throws a NullPointerException.
        return null;
    }

    /**
     * This method and the three save methods below ignore their arguments and record nothing.
     */
    @Override // com.bytedance.android.livesdkapi.service.vs.IVSHistoryProgressService
    public final void leave(long episodeId, long progress) {
    }

    @Override // com.bytedance.android.livesdkapi.service.vs.IVSHistoryProgressService
    public final void saveFirstShowProgressToLocal(long episodeId, long progress, boolean firstShow) {
    }

    @Override // com.bytedance.android.livesdkapi.service.vs.IVSHistoryProgressService
    public final void saveProgressToLocal(long episodeId, long progress) {
    }

    @Override // com.bytedance.android.livesdkapi.service.vs.IVSHistoryProgressService
    public final void saveProgressToServer(long episodeId, long progress) {
    }

    @Override // com.bytedance.android.livesdkapi.service.vs.IVSHistoryProgressService
    public final Observable<Object> synPlayHistory(long episodeId, long progress, int scene) {
        // Also null, so callers must check the result before chaining Rx operators on it.
        return null;
    }
}
