package com.bytedance.android.livesdkapi.model;

/**
 * The video's display aspect ratio.
 */
public class DisplayRatio {
}
