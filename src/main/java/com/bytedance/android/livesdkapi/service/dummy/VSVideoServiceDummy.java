/*
 * Placeholder IVSVideoService whose constructor registers both itself and a new
 * VSHistoryProgressServiceDummy with ServiceManager. Its queries answer null, and deleteCache does
 * nothing beyond a CheckNpeV2 call.
 */
package com.bytedance.android.livesdkapi.service.dummy;

import com.bytedance.android.live.utility.ServiceManager;
import com.bytedance.android.livesdkapi.service.vs.IVSHistoryProgressService;
import com.bytedance.android.livesdkapi.service.vs.IVSVideoService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.Pair;

public final class VSVideoServiceDummy implements IVSVideoService {
    @Override // com.bytedance.android.livesdkapi.service.vs.IVSVideoService
    public final void deleteCache(String str) {
        CheckNpeV2.throwNpe1(str, 0);
    }

    @Override // com.bytedance.android.livesdkapi.service.vs.IVSVideoService
    public final Boolean enablePreviewPortraitFullScreen() {
        // The answer is a null Boolean, not false, so unboxing it in a condition throws a
        // NullPointerException.
        return null;
    }

    @Override // com.bytedance.android.livesdkapi.service.vs.IVSVideoService
    public final String getCachedVideoId(long j) {
        return null;
    }

    @Override // com.bytedance.android.livesdkapi.service.vs.IVSVideoService
    public final Map<String, Pair<String, String>> getLocalVideoPath(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        // Null instead of an empty map, so callers cannot iterate the result without a check.
        return null;
    }

    @Override // com.bytedance.android.livesdkapi.service.vs.IVSVideoService
    public final Boolean isLocalVideoVertical(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        return null;
    }

    /**
     * Each construction repeats both registrations, and each time it creates a fresh history
     * dummy.
     */
    public VSVideoServiceDummy() {
        // The registration runs before the constructor returns, so ServiceManager receives this
        // object while it is still being constructed.
        ServiceManager.registerService(IVSVideoService.class, this);
        ServiceManager.registerService(IVSHistoryProgressService.class, new VSHistoryProgressServiceDummy());
    }
}
