package com.bytedance.android.livesdkapi.roomplayer;

/**
 * Receives the player's rendered frames.
 */
public interface IFrameCallback {
}
