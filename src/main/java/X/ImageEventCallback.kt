package X

import android.graphics.Bitmap
import android.util.Log
import com.bytedance.lighten.core.listener.LightenImageEventCallback

/** Hears how an image of a scene (e.g. "sidebar_card") loaded; a failed load is logged with its url. */
class ImageEventCallback(val url: String, val scene: String) : LightenImageEventCallback {
    override fun onCompleted(bitmap: Bitmap?) {
    }

    override fun onFailed(throwable: Throwable?) {
        Log.w("ImageEventCallback", "$scene image failed: $url", throwable)
    }
}
