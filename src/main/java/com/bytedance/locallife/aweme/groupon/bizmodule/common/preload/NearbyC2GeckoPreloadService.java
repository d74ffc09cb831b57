/*
 * Lazily created singleton whose only preload work is a single NearbyC2GeckoPreloadTask, returned
 * in a new list on every call.
 */
package com.bytedance.locallife.aweme.groupon.bizmodule.common.preload;

import shared.NearbyC2GeckoPreloadTask;
import shared.PreloadTask;

import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.service.IETKitService;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NearbyC2GeckoPreloadService implements IETKitService {
    public static volatile NearbyC2GeckoPreloadService instance;

    @Override // com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.service.IETKitService
    public final List<PreloadTask> getPreloadTasks() {
        return CollectionsKt.listOf(new NearbyC2GeckoPreloadTask());
    }

    public static NearbyC2GeckoPreloadService getInstance() {
        // The volatile field publishes a fully built instance to other threads, and the second
        // null check inside the lock stops two callers that both saw null from creating two
        // instances.
        if (instance == null) {
            synchronized (NearbyC2GeckoPreloadService.class) {
                if (instance == null) {
                    instance = new NearbyC2GeckoPreloadService();
                }
            }
        }
        return instance;
    }
}
