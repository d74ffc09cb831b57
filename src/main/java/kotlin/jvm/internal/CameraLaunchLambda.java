/*
 * Holds two zero-argument actions chosen by the branch index: branch 0 slides a fragment's panel
 * vertically, and branch 1 prepares an output file URI, checks for a front camera and starts a
 * capture intent with a result callback. The fields change meaning with the branch. In branch 0,
 * activity must be a BaseFragment, the boolean sets the slide direction, and the int is an offset
 * converted with toPx. In branch 1, activity must be an Activity, the boolean requests a front
 * camera, and the int goes into the capture intent.
 */
package kotlin.jvm.internal;

import X.CameraCallback;
import X.CameraIntentUtils;
import X.CaptureResultCallback;
import X.MediaFileSystem;
import X.ViewAnimator;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;

import com.android.ttcjpaysdk.base.framework.BaseFragment;
import com.android.ttcjpaysdk.base.ktextension.CJPayBasicExtensionKt;
import com.bytedance.caijing.sdk.infra.base.api.container.IJsbService;
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager;
import com.bytedance.memoryx.StringBuilderCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lambda for panel animation (branch 0) and camera capture launch (branch 1).
 */
public class CameraLaunchLambda extends Lambda implements Function0 {

    public boolean frontCamera;
    public int captureMode;
    public Object activity;
    public Object resultCallback;
    public final int branch;

    public CameraLaunchLambda(int captureMode, Object ref, Object callbackHolder, boolean frontCamera, int branch) {
        super(0);
        this.branch = branch;
        this.activity = ref;
        this.frontCamera = frontCamera;
        this.captureMode = captureMode;
        this.resultCallback = callbackHolder;
    }

    /**
     * Animates the panel's translationY between zero and the converted offset; the flag sets the direction.
     */
    public static final Object animatePanel(CameraLaunchLambda self) {
        // With the flag true, the panel moves from 0 to toPx(captureMode); with it false, it moves
        // from that offset back to 0.
        ViewAnimator.animate(
                ((BaseFragment) self.activity).getPanelView(),
                "translationY",
                true,
                self.frontCamera ? 0.0f : CJPayBasicExtensionKt.toPx(self.captureMode),
                self.frontCamera ? CJPayBasicExtensionKt.toPx(self.captureMode) : 0.0f,
                null,
                300L
        );
        return Unit.INSTANCE;
    }

    /**
     * Generates a file URI, determines if front camera is available, and launches camera intent.
     */
    public static final Object launchCamera(CameraLaunchLambda self) {
        MediaFileSystem fileSystem;
        IJsbService jsbService = (IJsbService) CJServiceManager.INSTANCE.getService(IJsbService.class);
        // Stays null when the IJsbService or its media file system is unavailable, and that null
        // is then handed to both the intent and the result callback.
        Uri uri = null;
        if (jsbService != null && (fileSystem = jsbService.getBdMediaFileSystem()) != null) {
            StringBuilder sb = StringBuilderCache.get();
            // The file name is the current clock reading in milliseconds plus .mp4, so a reading
            // of 12345 gives 12345.mp4.
            sb.append(System.currentTimeMillis());
            sb.append(".mp4");
            uri = fileSystem.createFileUri((Activity) self.activity, StringBuilderCache.release(sb));
        }

        // Becomes true only when a front camera was requested and one is present; without the
        // request, the camera loop is skipped entirely.
        boolean hasFrontCamera = false;
        if (self.frontCamera) {
            CameraIntentUtils cameraUtils = CameraIntentUtils.INSTANCE;
            cameraUtils.getClass();
            int cameraCount = Camera.getNumberOfCameras();
            for (int i = 0; i < cameraCount; i++) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(i, info);
                // 1 is Camera.CameraInfo.CAMERA_FACING_FRONT, and the first match ends the search.
                if (info.facing == 1) {
                    hasFrontCamera = true;
                    break;
                }
            }
        }

        CameraIntentUtils cameraUtils2 = CameraIntentUtils.INSTANCE;
        cameraUtils2.getClass();
        Intent intent = CameraIntentUtils.buildCaptureIntent(hasFrontCamera, uri, self.captureMode, false);

        // Built with the same uri as the intent, so the result handler sees the file the capture
        // was told to write.
        CaptureResultCallback resultCb = new CaptureResultCallback(
                (CameraCallback) self.resultCallback,
                uri,
                (Activity) self.activity
        );

        cameraUtils2.getClass();
        CameraIntentUtils.startForResult((Activity) self.activity, intent, 3721, resultCb);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0: return animatePanel(this);
            case 1: return launchCamera(this);
            default: return null;
        }
    }
}
