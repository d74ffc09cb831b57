/*
 * Scale control with no scaling: current and default scale both read 0, multi-scale support reads
 * false, and updateSrScale ignores its argument, so a later getCurrentScale still returns 0.
 */
package com.bytedance.android.livesdk.player;

import com.bytedance.android.livesdkapi.roomplayer.SrControl;

public final class MockLivePlayerService$createClient$1$srControl$1 implements SrControl {
    @Override
    public final int getCurrentScale() {
        return 0;
    }

    @Override
    public final int getDefaultScale() {
        return 0;
    }

    @Override
    public final boolean supportMultiScale() {
        return false;
    }

    @Override
    public final void updateSrScale(int scale) {
    }
}
