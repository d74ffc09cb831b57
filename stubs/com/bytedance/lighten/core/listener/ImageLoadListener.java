// Stand-in for the maker's image-loading SDK (outside code, not served by a registry): the
// callback of a bitmap load.
package com.bytedance.lighten.core.listener;

import android.graphics.Bitmap;

public interface ImageLoadListener {
    void onCompleted(Bitmap bitmap);

    void onFailed(Throwable throwable);
}
