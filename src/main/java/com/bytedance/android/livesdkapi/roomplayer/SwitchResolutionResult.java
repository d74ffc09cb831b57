package com.bytedance.android.livesdkapi.roomplayer;

/**
 * The outcome of a resolution switch.
 */
public class SwitchResolutionResult {
}
