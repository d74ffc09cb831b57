/*
 * Mutable holder of camera start options. The constructor fixes the context and lifecycle owner,
 * creates a default MomentCameraSetting and sets the flash delay, and the remaining fields are
 * changed through setters or directly. The cameraSetting and cert setters pass each value through
 * CheckNpeV2 before storing it; since all fields are public, direct writes skip that step.
 */
package com.ss.android.ugc.aweme.services.camera;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MomentCameraInitConfig {
    /**
     * Starts as the MomentCameraSetting built in the constructor, so it is non-null unless the
     * public field is overwritten with null directly.
     */
    public MomentCameraSetting cameraSetting;
    public final Context activityContext;
    public boolean disableRefactorRecorder;
    public boolean displayFill;
    public boolean enableTitian;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Stays null until setOnCameraInfoGet is called, and getOnCameraInfoGet returns it as is, so a
     * caller must check for null before invoking it with an Integer and a SingleCameraDeviceInfo.
     */
    public Function2<? super Integer, ? super SingleCameraDeviceInfo, Unit> onCameraInfoGet;
    public long shootFlashOnDelay;
    /**
     * The three cert strings start out empty rather than null.
     */
    public String certOpenCamera = "";
    public String certCloseCamera = "";
    public String certSwitchCamera = "";
    public boolean useVideoCameraMode;
    public boolean useTextureView;

    public final void setUseTextureView(boolean useTextureView) {
        this.useTextureView = useTextureView;
    }

    public final MomentCameraSetting getCameraSetting() {
        return this.cameraSetting;
    }

    public final void setCameraSetting(MomentCameraSetting cameraSetting) {
        CheckNpeV2.throwNpe1(cameraSetting, 0);
        this.cameraSetting = cameraSetting;
    }

    public final String getCertOpenCamera() {
        return this.certOpenCamera;
    }

    public final void setCertOpenCamera(String certOpenCamera) {
        CheckNpeV2.throwNpe1(certOpenCamera, 0);
        this.certOpenCamera = certOpenCamera;
    }

    public final String getCertCloseCamera() {
        return this.certCloseCamera;
    }

    public final void setCertCloseCamera(String certCloseCamera) {
        CheckNpeV2.throwNpe1(certCloseCamera, 0);
        this.certCloseCamera = certCloseCamera;
    }

    public final String getCertSwitchCamera() {
        return this.certSwitchCamera;
    }

    public final void setCertSwitchCamera(String certSwitchCamera) {
        CheckNpeV2.throwNpe1(certSwitchCamera, 0);
        this.certSwitchCamera = certSwitchCamera;
    }

    public final boolean getDisableRefactorRecorder() {
        return this.disableRefactorRecorder;
    }

    public final void setDisableRefactorRecorder(boolean disableRefactorRecorder) {
        this.disableRefactorRecorder = disableRefactorRecorder;
    }

    /**
     * Both arguments go through CheckNpeV2 before being stored in the final fields, which no later
     * call can replace.
     */
    public MomentCameraInitConfig(Context context, LifecycleOwner lifecycleOwner) {
        CheckNpeV2.throwNpe2(context, lifecycleOwner, 0, 0);
        this.activityContext = context;
        this.lifecycleOwner = lifecycleOwner;
        this.cameraSetting = new MomentCameraSetting();
        // Default delay, which lasts until setShootFlashOnDelay or a direct field write changes
        // it.
        this.shootFlashOnDelay = 500L;
    }

    public final void setDisplayFill(boolean displayFill) {
        this.displayFill = displayFill;
    }

    public final boolean getEnableTitian() {
        return this.enableTitian;
    }

    public final void setEnableTitian(boolean enableTitian) {
        this.enableTitian = enableTitian;
    }

    public final void setUseVideoCameraMode(boolean useVideoCameraMode) {
        this.useVideoCameraMode = useVideoCameraMode;
    }

    public final void setOnCameraInfoGet(Function2<? super Integer, ? super SingleCameraDeviceInfo, Unit> onCameraInfoGet) {
        this.onCameraInfoGet = onCameraInfoGet;
    }

    public final void setShootFlashDuration(long duration) {
    }

    public final Context getActivityContext() {
        return this.activityContext;
    }

    public final boolean getUseTextureView() {
        return this.useTextureView;
    }

    public final boolean getDisplayFill() {
        return this.displayFill;
    }

    public final boolean getUseVideoCameraMode() {
        return this.useVideoCameraMode;
    }

    /**
     * The cast only narrows the wildcards: a function that accepts supertypes of Integer and
     * SingleCameraDeviceInfo also accepts those exact types, and generics are erased at runtime,
     * so invoking the result behaves the same as invoking the stored field.
     */
    @SuppressWarnings("unchecked")
    public final Function2<Integer, SingleCameraDeviceInfo, Unit> getOnCameraInfoGet() {
        return (Function2<Integer, SingleCameraDeviceInfo, Unit>) this.onCameraInfoGet;
    }

    public final LifecycleOwner getLifecycleOwner() {
        return this.lifecycleOwner;
    }

    public final long getShootFlashOnDelay() {
        return this.shootFlashOnDelay;
    }

    public final void setShootFlashOnDelay(long delay) {
        this.shootFlashOnDelay = delay;
    }
}
