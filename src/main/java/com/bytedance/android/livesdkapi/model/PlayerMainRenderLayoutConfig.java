package com.bytedance.android.livesdkapi.model;

/**
 * Layout of the main render area.
 */
public class PlayerMainRenderLayoutConfig {
}
