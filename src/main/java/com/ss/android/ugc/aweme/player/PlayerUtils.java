package com.ss.android.ugc.aweme.player;

import X.PlayerConfig2;

/**
 * The player's shared state: its settings.
 */
public final class PlayerUtils {
    public static final PlayerConfig2 playerConfig = new PlayerConfig2();
}
