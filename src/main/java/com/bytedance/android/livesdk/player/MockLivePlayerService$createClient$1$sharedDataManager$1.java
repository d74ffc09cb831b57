/*
 * Shared-data store that stores nothing: putSharedData and removeSharedData only pass their
 * arguments to CheckNpeV2, so getSharedData never yields a stored value and returns null once
 * CheckNpeV2.throwNpe1 returns.
 */
package com.bytedance.android.livesdk.player;

import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerSharedDataManager;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class MockLivePlayerService$createClient$1$sharedDataManager$1 implements ILivePlayerSharedDataManager {
    @Override
    public final void putSharedData(String key, Object value) {
        CheckNpeV2.throwNpe2(key, value, 0, 0);
    }

    @Override
    public final void removeSharedData(String key) {
        CheckNpeV2.throwNpe1(key, 0);
    }

    @Override
    public final Object getSharedData(String key) {
        CheckNpeV2.throwNpe1(key, 0);
        return null;
    }
}
