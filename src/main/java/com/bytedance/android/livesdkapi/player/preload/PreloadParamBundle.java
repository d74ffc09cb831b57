package com.bytedance.android.livesdkapi.player.preload;

/**
 * Options of a stream preload.
 */
public class PreloadParamBundle {
}
