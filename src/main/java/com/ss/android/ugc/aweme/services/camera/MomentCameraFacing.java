package com.ss.android.ugc.aweme.services.camera;

/** Which camera of the device a moment is shot with. */
public enum MomentCameraFacing {
    FRONT,
    BACK
}
