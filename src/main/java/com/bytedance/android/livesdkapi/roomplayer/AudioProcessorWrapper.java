package com.bytedance.android.livesdkapi.roomplayer;

/**
 * Wraps an audio processor that the player runs on decoded audio.
 */
public class AudioProcessorWrapper {
}
