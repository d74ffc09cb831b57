package com.bytedance.android.livesdkapi.service.dummy;

import com.bytedance.android.livesdkapi.service.vs.IVSHistoryProgressService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import io.reactivex.Observable;

/**
 * Placeholder implementation: saves and leave do nothing, getLocalPlayProgress reports 0, and
 * every other lookup returns null.
 */
public final class VSHistoryProgressServiceDummy implements IVSHistoryProgressService {
    @Override // com.bytedance.android.livesdkapi.service.vs.IVSHistoryProgressService
    public final Long getFirstShowTime(Object obj) {
        // Runs the argument through CheckNpeV2, then always returns null, so callers must check
        // before unboxing.
        CheckNpeV2.throwNpe1(obj, 0);
        return null;
    }

    @Override // com.bytedance.android.livesdkapi.service.vs.IVSHistoryProgressService
    public final long getLocalPlayProgress(long j) {
        return 0;
    }

    @Override // com.bytedance.android.livesdkapi.service.vs.IVSHistoryProgressService
    public final Observable<Long> getServerPlayProgress(long j) {
        // Returns null instead of an Observable, so callers must null-check before subscribing.
        return null;
    }

    @Override // com.bytedance.android.livesdkapi.service.vs.IVSHistoryProgressService
    public final void leave(long j, long j2) {
    }

    @Override // com.bytedance.android.livesdkapi.service.vs.IVSHistoryProgressService
    public final void saveFirstShowProgressToLocal(long j, long j2, boolean z) {
    }

    @Override // com.bytedance.android.livesdkapi.service.vs.IVSHistoryProgressService
    public final void saveProgressToLocal(long j, long j2) {
    }

    @Override // com.bytedance.android.livesdkapi.service.vs.IVSHistoryProgressService
    public final void saveProgressToServer(long j, long j2) {
    }

    @Override // com.bytedance.android.livesdkapi.service.vs.IVSHistoryProgressService
    public final Observable<Object> synPlayHistory(long j, long j2, int i) {
        // Like getServerPlayProgress, this returns null and never an Observable.
        return null;
    }
}
