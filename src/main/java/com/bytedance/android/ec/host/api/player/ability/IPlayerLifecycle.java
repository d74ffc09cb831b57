/*
 * Player lifecycle contract: report an ability version, bind video data with a callback, and
 * destroy the player.
 */
package com.bytedance.android.ec.host.api.player.ability;

import shared.PlayerDataCallback;

public interface IPlayerLifecycle {
    int abilityVersion();

    void bindVideoData(Object obj, PlayerDataCallback playerDataCallback);

    void destroy();
}
