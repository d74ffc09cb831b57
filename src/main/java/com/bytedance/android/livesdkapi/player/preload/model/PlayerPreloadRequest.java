package com.bytedance.android.livesdkapi.player.preload.model;

/**
 * A request to connect a stream ahead of playing it.
 */
public class PlayerPreloadRequest {
}
