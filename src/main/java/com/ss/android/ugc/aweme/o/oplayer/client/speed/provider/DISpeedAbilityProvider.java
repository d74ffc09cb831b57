/*
 * Player provider for a speed ability: exposes its key, reports whether it is enabled, and resets
 * it.
 */
package com.ss.android.ugc.aweme.o.oplayer.client.speed.provider;

import com.ss.android.ugc.aweme.o.oplayer.client.player.provider.DIPlayerProvider;

public interface DISpeedAbilityProvider extends DIPlayerProvider {
    String getSpeedAbilityKey();

    boolean isSpeedAbilityEnabled();

    void resetSpeedAbility();
}
