package com.bytedance.android.live.player.api;

/**
 * A feature that a live player client can be given (audio focus, super resolution ...), with the
 * value it works on.
 */
public interface IPlayerFeature<T> {
}
