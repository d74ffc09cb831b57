package com.ss.android.ugc.aweme.services.camera;

/**
 * The camera settings of one moment-camera init config; each config makes its own.
 */
public class MomentCameraSetting {
}
