package X

import android.graphics.Bitmap
import android.view.View
import com.bytedance.lighten.core.listener.ImageLoadListener
import com.ss.android.ugc.aweme.poi.ugc.DitoUgcRateListActivity
import com.ss.android.ugc.lifeservices.R

/** The load of a rate list's toolbar icon: an icon that fails to load is hidden again. */
class ImageDisplayCallback(private val activity: DitoUgcRateListActivity) : ImageLoadListener {
    override fun onCompleted(bitmap: Bitmap?) {
    }

    override fun onFailed(throwable: Throwable?) {
        activity.findCachedView(R.id.esx)?.visibility = View.GONE
    }
}
