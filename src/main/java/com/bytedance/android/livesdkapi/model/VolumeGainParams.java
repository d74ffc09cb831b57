package com.bytedance.android.livesdkapi.model;

/**
 * Parameters of the player's volume gain.
 */
public class VolumeGainParams {
}
