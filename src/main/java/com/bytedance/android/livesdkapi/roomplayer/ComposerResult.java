package com.bytedance.android.livesdkapi.roomplayer;

/**
 * The result of applying an effect composer to the video.
 */
public class ComposerResult {
}
