package X;

import android.graphics.Bitmap;

import com.bytedance.bdp.appbase.base.log.BdpLogger;
import com.bytedance.lighten.core.listener.ImageLoadListener;

/** Hears the share-token dialog's icon load: a failed load is logged, the dialog shows without it. */
public final class ImageLoadCallback implements ImageLoadListener {
    @Override
    public void onCompleted(Bitmap bitmap) {
    }

    @Override
    public void onFailed(Throwable throwable) {
        BdpLogger.e("MiniAppShareCommandPopViewTask", "icon load failed", throwable);
    }
}
