package com.bytedance.android.livesdkapi.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What the game extra-render controller shows: the layout, the game and main views' settings and
 * whether each is on. The mask constructor is the form the Kotlin callers use: each set bit gives
 * that parameter its default (null or false).
 */
public class PlayerGameExtraRenderInfo {
    public final PlayerGameExtraLayoutConfig layoutConfig;
    public final String gameId;
    public final String streamLayout;
    public final Object extra;
    public final boolean enable;
    public final String scene;
    public final boolean landscape;

    public PlayerGameExtraRenderInfo(PlayerGameExtraLayoutConfig layoutConfig, String gameId, String streamLayout,
            Object extra, boolean enable, String scene, boolean landscape) {
        this.layoutConfig = layoutConfig;
        this.gameId = gameId;
        this.streamLayout = streamLayout;
        this.extra = extra;
        this.enable = enable;
        this.scene = scene;
        this.landscape = landscape;
    }

    public PlayerGameExtraRenderInfo(PlayerGameExtraLayoutConfig layoutConfig, String gameId, String streamLayout,
            Object extra, boolean enable, String scene, boolean landscape, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : layoutConfig, (mask & 2) != 0 ? null : gameId,
                (mask & 4) != 0 ? null : streamLayout, (mask & 8) != 0 ? null : extra,
                (mask & 16) == 0 && enable, (mask & 32) != 0 ? null : scene, (mask & 64) == 0 && landscape);
    }
}
