package com.bytedance.android.livesdkapi.roomplayer;

/**
 * What a player client is asked to play: the stream and its options.
 */
public class LiveRequest {
}
