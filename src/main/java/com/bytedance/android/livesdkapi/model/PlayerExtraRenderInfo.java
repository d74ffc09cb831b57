package com.bytedance.android.livesdkapi.model;

/**
 * What the extra-render controller shows beside the main stream.
 */
public class PlayerExtraRenderInfo {
}
