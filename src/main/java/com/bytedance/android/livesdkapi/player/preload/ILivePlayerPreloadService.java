package com.bytedance.android.livesdkapi.player.preload;

import com.bytedance.android.livesdkapi.player.preload.model.PlayerPreloadRequest;

/**
 * Connects streams ahead of playing them.
 */
public interface ILivePlayerPreloadService {
    void enqueueConnect(PlayerPreloadRequest playerPreloadRequest);
}
