/*
 * Implements a player business registry that keeps nothing: register only hands its arguments to
 * CheckNpeV2.throwNpe2, so a lookup through business never yields a registered business.
 */
package com.bytedance.android.livesdk.player;

import com.bytedance.android.livesdkapi.roomplayer.IPlayerBusiness;
import com.bytedance.android.livesdkapi.roomplayer.IPlayerBusinessManager;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class MockLivePlayerService$createClient$1$businessManager$1 implements IPlayerBusinessManager {
    @Override
    public final <T extends IPlayerBusiness> void register(Class<T> cls, T business) {
        CheckNpeV2.throwNpe2(cls, business, 0, 0);
    }

    @Override
    public final <T extends IPlayerBusiness> T business(Class<T> cls) {
        // The class is checked through CheckNpeV2.throwNpe1 and then null comes back, whatever was
        // registered before.
        CheckNpeV2.throwNpe1(cls, 0);
        return null;
    }
}
