/*
 * enable() returns false, yet createLivePlayerView still passes context to CheckNpeV2.throwNpe1
 * and returns a new player view object on each call.
 */
package com.bytedance.android.livesdk.player;

import android.content.Context;

import com.bytedance.android.livesdkapi.xlive.IXLivePlayer;
import com.bytedance.android.livesdkapi.xlive.IXLivePlayerView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class MockLivePlayerService$xlive$1 implements IXLivePlayer {
    @Override
    public final boolean enable() {
        return false;
    }

    @Override
    public final IXLivePlayerView createLivePlayerView(Context context) {
        CheckNpeV2.throwNpe1(context, 0);
        return new MockLivePlayerService$xlive$1$createLivePlayerView$1();
    }
}
