package com.bytedance.android.livesdkapi.roomplayer;


/**
 * The scene a player client plays in (room, preview, feed ...), named by getScene.
 */
public abstract class ILivePlayerScene {
    public abstract String getScene();
}
