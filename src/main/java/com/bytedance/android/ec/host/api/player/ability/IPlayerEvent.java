/*
 * Lets callers register and remove player event listeners and read the current set of them.
 */
package com.bytedance.android.ec.host.api.player.ability;

import shared.PlayerEventListener;

import java.util.Set;

public interface IPlayerEvent {
    void addListener(PlayerEventListener playerEventListener);

    Set<PlayerEventListener> getListeners();

    void removeListener(PlayerEventListener playerEventListener);
}
