package com.bytedance.android.livesdkapi.model;

/**
 * Parameters of the player's audio channel expansion.
 */
public class AudioChannelExpandParams {
}
