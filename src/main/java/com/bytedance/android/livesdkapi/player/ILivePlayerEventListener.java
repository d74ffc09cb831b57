/*
 * Callbacks a live player sends to a listener: lifecycle points, mute changes, stalls, SEI text,
 * an Integer pair on video size change, render view binding and hardware-buffer frames.
 * onMuteIssueWarning is the only method that hands a value, a String, back to the caller.
 */
package com.bytedance.android.livesdkapi.player;

import android.hardware.HardwareBuffer;

import com.bytedance.android.livesdkapi.view.IRenderView;

import kotlin.Pair;

public interface ILivePlayerEventListener {
    void onBindRenderView(IRenderView iRenderView);

    void onFirstFrame();

    void onHWBDrawFrame(HardwareBuffer hardwareBuffer, int[] iArr, int i);

    void onMute();

    String onMuteIssueWarning();

    void onPlaying();

    void onPrepare();

    void onRelease();

    void onSei(String str);

    void onStallEvent(int i);

    void onStartPul();

    void onStop();

    void onSurfaceReady();

    void onUnMute();

    void onVideoSizeChange(Pair<Integer, Integer> pair);

    void openHardwareBufferOutput();
}
