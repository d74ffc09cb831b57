package com.bytedance.android.livesdkapi.model;

/**
 * An event of a WebRTC (WTN) play session.
 */
public class WtnPlayEvent {
}
