package com.bytedance.android.livesdkapi.model;

/**
 * Parameters of the player's stereo audio processing.
 */
public class AudioStereoParams {
}
