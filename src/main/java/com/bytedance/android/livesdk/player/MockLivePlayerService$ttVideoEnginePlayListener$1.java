/*
 * Playback listener that records nothing: each callback only passes its id to
 * CheckNpeV2.throwNpe1, and position, duration and the start flag are ignored. Because no state is
 * kept, the order of start, pause, resume, stop and release calls has no effect.
 */
package com.bytedance.android.livesdk.player;

import com.bytedance.android.livesdkapi.player.ITTVideoEnginePlayListener;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class MockLivePlayerService$ttVideoEnginePlayListener$1 implements ITTVideoEnginePlayListener {
    @Override
    public final void onPausePlay(String id) {
        CheckNpeV2.throwNpe1(id, 0);
    }

    @Override
    public final void onPlayProgressChange(String id, long position, long duration) {
        CheckNpeV2.throwNpe1(id, 0);
    }

    @Override
    public final void onPlayRelease(String id) {
        CheckNpeV2.throwNpe1(id, 0);
    }

    @Override
    public final void onPlayStart(String id, boolean flag) {
        CheckNpeV2.throwNpe1(id, 0);
    }

    @Override
    public final void onPlayStop(String id) {
        CheckNpeV2.throwNpe1(id, 0);
    }

    @Override
    public final void onResumePlay(String id) {
        CheckNpeV2.throwNpe1(id, 0);
    }
}
