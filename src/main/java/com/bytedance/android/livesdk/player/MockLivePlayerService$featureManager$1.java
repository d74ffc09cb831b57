/*
 * Feature manager whose audio-focus listener stays closed: openAudioFocusListener ignores its
 * flag, so audioFocusListenerIsOpen returns false even after opening.
 */
package com.bytedance.android.livesdk.player;

import com.bytedance.android.livesdkapi.player.ILivePlayerFeatureManager;

public final class MockLivePlayerService$featureManager$1 implements ILivePlayerFeatureManager {
    @Override
    public final boolean audioFocusListenerIsOpen() {
        return false;
    }

    @Override
    public final void openAudioFocusListener(boolean open) {
    }
}
