/*
 * Stand-in for the XR (voice and video call) SDK's ringtone service (outside code, not served by a
 * registry; the call servers are not rebuilt): hands an observer the ringtone set for calls.
 */
package com.bytedance.android.xrsdk.api.sdk;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.ss.android.ugc.aweme.music.model.Music;

public interface IXrRingToneService {
    void registerRingTone(LifecycleOwner owner, Observer<Music> observer);
}
