package com.bytedance.android.livesdkapi.vr;

/**
 * The VR effect of a VR live room.
 */
public class LiveVrEffectInfo {
}
