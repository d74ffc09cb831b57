/*
 * Adapter that lets an IXplayCGVideoCaptureListener take CGVideoCaptureListener callbacks by
 * passing each onEnableVideoCapture call straight through.
 */
package app.model;

import com.bytedance.android.livehostapi.business.depend.xplay.IXplayCGVideoCaptureListener;
import com.ss.android.ugc.aweme.plugin.xground.player.api.function.video.CGVideoCaptureListener;

public final class VideoCaptureListenerAdapter implements CGVideoCaptureListener {
    public final IXplayCGVideoCaptureListener delegate;
    public VideoCaptureListenerAdapter(IXplayCGVideoCaptureListener iXplayCGVideoCaptureListener) {
        this.delegate = iXplayCGVideoCaptureListener;
    }
    @Override
    public final void onEnableVideoCapture(boolean flag, int i, int i2, int i3) {
        // The flag and the three ints are forwarded unchanged and in the same order.
        this.delegate.onEnableVideoCapture(flag, i, i2, i3);
    }
}
