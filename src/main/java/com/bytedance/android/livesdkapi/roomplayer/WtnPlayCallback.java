package com.bytedance.android.livesdkapi.roomplayer;

/**
 * Callback of a WebRTC (WTN) play request.
 */
public interface WtnPlayCallback {
}
