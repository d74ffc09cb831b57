package com.bytedance.android.livesdkapi.roomplayer;

/**
 * Options of the player's video effect engine.
 */
public class VideoEffectInitConfig {
}
