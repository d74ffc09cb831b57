package com.bytedance.android.livesdkapi.model;

/**
 * Parameters of the player's TTAP audio processing.
 */
public class AudioTTAPParams {
}
