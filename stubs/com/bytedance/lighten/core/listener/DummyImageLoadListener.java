// Stand-in for the maker's image-loading SDK (outside code, not served by a registry): a load
// callback that ignores both outcomes unless a subclass overrides them.
package com.bytedance.lighten.core.listener;

import android.graphics.Bitmap;

public class DummyImageLoadListener implements ImageLoadListener {
    @Override
    public void onCompleted(Bitmap bitmap) {
    }

    @Override
    public void onFailed(Throwable throwable) {
    }
}
