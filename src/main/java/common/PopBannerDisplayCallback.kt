package common

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.bytedance.lighten.core.listener.ImageLoadListener

/** Hears the load of a bottom pop panel's banner header: one that fails to load is hidden. */
class PopBannerDisplayCallback(val params: BottomPopParams, val view: ImageView) : ImageLoadListener {
    override fun onCompleted(bitmap: Bitmap?) {
        view.visibility = View.VISIBLE
    }

    override fun onFailed(throwable: Throwable?) {
        view.visibility = View.GONE
    }
}
