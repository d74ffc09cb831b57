/*
 * Describes one camera device: facing, maximum zoom factor, wide-angle support and a list of event
 * codes. It is the value type that MomentCameraInitConfig's onCameraInfoGet callback receives.
 */
package com.ss.android.ugc.aweme.services.camera;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

public final class SingleCameraDeviceInfo {
    /**
     * Until a setter runs, facing is BACK, maxZoomFactor is 0 and supportWideAngle is false.
     */
    public MomentCameraFacing cameraFacing = MomentCameraFacing.BACK;
    public float maxZoomFactor;
    /**
     * Final and created with the object, so getReceiveEvent hands out this same live list; callers
     * add to it directly, and it keeps insertion order and duplicates.
     */
    public final List<Integer> receiveEvent = new ArrayList<>();
    public boolean supportWideAngle;

    public final void setSupportZoom(boolean supportZoom) {
    }

    public final MomentCameraFacing getCameraFacing() {
        return this.cameraFacing;
    }

    public final void setCameraFacing(MomentCameraFacing momentCameraFacing) {
        CheckNpeV2.throwNpe1(momentCameraFacing, 0);
        this.cameraFacing = momentCameraFacing;
    }

    public final float getMaxZoomFactor() {
        return this.maxZoomFactor;
    }

    public final void setMaxZoomFactor(float maxZoomFactor) {
        this.maxZoomFactor = maxZoomFactor;
    }

    public final boolean getSupportWideAngle() {
        return this.supportWideAngle;
    }

    public final void setSupportWideAngle(boolean supportWideAngle) {
        this.supportWideAngle = supportWideAngle;
    }

    public final List<Integer> getReceiveEvent() {
        return this.receiveEvent;
    }
}
