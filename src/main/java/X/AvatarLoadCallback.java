package X;

import android.graphics.Bitmap;

import com.bytedance.lighten.core.listener.ImageLoadListener;

/** The guest-mode avatar's load callback: a failed load leaves the view as it was. */
public final class AvatarLoadCallback implements ImageLoadListener {
    @Override
    public void onCompleted(Bitmap bitmap) {
    }

    @Override
    public void onFailed(Throwable throwable) {
    }
}
