package com.bytedance.android.livesdkapi.model;

/**
 * Layout of the game extra render area.
 */
public class PlayerGameExtraLayoutConfig {
}
