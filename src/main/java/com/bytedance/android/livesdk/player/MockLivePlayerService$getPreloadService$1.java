/*
 * Preload service that queues nothing: enqueueConnect only hands the request to
 * CheckNpeV2.throwNpe1, so nothing is queued or kept.
 */
package com.bytedance.android.livesdk.player;

import com.bytedance.android.livesdkapi.player.preload.ILivePlayerPreloadService;
import com.bytedance.android.livesdkapi.player.preload.model.PlayerPreloadRequest;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class MockLivePlayerService$getPreloadService$1 implements ILivePlayerPreloadService {
    @Override
    public final void enqueueConnect(PlayerPreloadRequest playerPreloadRequest) {
        CheckNpeV2.throwNpe1(playerPreloadRequest, 0);
    }
}
