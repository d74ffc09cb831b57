package com.bytedance.android.livesdkapi.model;

/**
 * Parameters of the player's volume balance.
 */
public class VolumeBalanceParams {
}
