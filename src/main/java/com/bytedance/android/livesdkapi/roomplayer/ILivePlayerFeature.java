package com.bytedance.android.livesdkapi.roomplayer;

/**
 * A feature registered with the player service for all clients.
 */
public interface ILivePlayerFeature {
}
