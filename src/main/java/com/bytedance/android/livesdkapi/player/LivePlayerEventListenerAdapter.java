/*
 * Do-nothing implementation of ILivePlayerEventListener, so a subclass overrides only the
 * callbacks it needs. Most methods are empty, two pass their object arguments to CheckNpeV2, and
 * onMuteIssueWarning answers null.
 */
package com.bytedance.android.livesdkapi.player;

import android.hardware.HardwareBuffer;

import com.bytedance.android.livesdkapi.view.IRenderView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Pair;

/**
 * The class is not abstract, so it can also be created directly as a listener that ignores every
 * event.
 */
public class LivePlayerEventListenerAdapter implements ILivePlayerEventListener {
    @Override // com.bytedance.android.livesdkapi.player.ILivePlayerEventListener
    public void onBindRenderView(IRenderView iRenderView) {
    }

    @Override // com.bytedance.android.livesdkapi.player.ILivePlayerEventListener
    public void onFirstFrame() {
    }

    @Override // com.bytedance.android.livesdkapi.player.ILivePlayerEventListener
    public void onHWBDrawFrame(HardwareBuffer hardwareBuffer, int[] iArr, int i) {
        // The buffer and the int array go to CheckNpeV2.throwNpe2 with two trailing zeros, and the
        // int argument is not used. A subclass that overrides this without calling super skips
        // that call.
        CheckNpeV2.throwNpe2(hardwareBuffer, iArr, 0, 0);
    }

    @Override // com.bytedance.android.livesdkapi.player.ILivePlayerEventListener
    public void onMute() {
    }

    @Override // com.bytedance.android.livesdkapi.player.ILivePlayerEventListener
    public String onMuteIssueWarning() {
        // Null is the default answer, so code reading this result has to accept null whenever a
        // subclass does not override the method.
        return null;
    }

    @Override // com.bytedance.android.livesdkapi.player.ILivePlayerEventListener
    public void onPlaying() {
    }

    @Override // com.bytedance.android.livesdkapi.player.ILivePlayerEventListener
    public void onPrepare() {
    }

    @Override // com.bytedance.android.livesdkapi.player.ILivePlayerEventListener
    public void onRelease() {
    }

    @Override // com.bytedance.android.livesdkapi.player.ILivePlayerEventListener
    public void onSei(String str) {
    }

    @Override // com.bytedance.android.livesdkapi.player.ILivePlayerEventListener
    public void onStallEvent(int i) {
    }

    @Override // com.bytedance.android.livesdkapi.player.ILivePlayerEventListener
    public void onStartPul() {
    }

    @Override // com.bytedance.android.livesdkapi.player.ILivePlayerEventListener
    public void onStop() {
    }

    @Override // com.bytedance.android.livesdkapi.player.ILivePlayerEventListener
    public void onSurfaceReady() {
    }

    @Override // com.bytedance.android.livesdkapi.player.ILivePlayerEventListener
    public void onUnMute() {
    }

    @Override // com.bytedance.android.livesdkapi.player.ILivePlayerEventListener
    public void onVideoSizeChange(Pair<Integer, Integer> pair) {
        // The pair goes only to CheckNpeV2.throwNpe1; its Integer values are never read here.
        CheckNpeV2.throwNpe1(pair, 0);
    }

    @Override // com.bytedance.android.livesdkapi.player.ILivePlayerEventListener
    public void openHardwareBufferOutput() {
    }
}
