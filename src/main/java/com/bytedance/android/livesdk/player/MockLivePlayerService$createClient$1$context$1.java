/*
 * Supplies a player scene whose getScene always returns an empty string; createClient's context()
 * wraps it in a new LivePlayerConfig.
 */
package com.bytedance.android.livesdk.player;

import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerScene;

public final class MockLivePlayerService$createClient$1$context$1 extends ILivePlayerScene {
    @Override
    public final String getScene() {
        return "";
    }
}
