package com.bytedance.android.livesdkapi.model;

/**
 * How the player fits the video into its view.
 */
public class DisplayMode {
}
