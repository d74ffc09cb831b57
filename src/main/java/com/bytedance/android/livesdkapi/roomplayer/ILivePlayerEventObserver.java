package com.bytedance.android.livesdkapi.roomplayer;

/**
 * Observes every player client's events.
 */
public interface ILivePlayerEventObserver {
}
