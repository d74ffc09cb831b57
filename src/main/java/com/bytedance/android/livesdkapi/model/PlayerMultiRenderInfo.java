package com.bytedance.android.livesdkapi.model;

import java.util.Map;

/**
 * What a multi-stream room renders: its layout and the display of each stream by its id.
 */
public class PlayerMultiRenderInfo {
    public final PlayerMultiLayoutConfig layoutConfig;
    public final Map<String, PlayerMultiDisplay> displays;

    public PlayerMultiRenderInfo(PlayerMultiLayoutConfig layoutConfig, Map<String, PlayerMultiDisplay> displays) {
        this.layoutConfig = layoutConfig;
        this.displays = displays;
    }
}
