package com.bytedance.android.livesdkapi.model;

/**
 * Layout of the extra render area.
 */
public class PlayerExtraRenderLayoutConfig {
}
