package X

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.ss.android.ugc.aweme.ad.feed.turnarounds.AdMoreTurnaroundsPresenter

/**
 * Hears the "more" turnaround's image load: a decoded image makes it ready (and starts it when it is
 * already showing); a failed one marks the load failed and reports the error.
 */
class TurnaroundsControllerListener(private val presenter: AdMoreTurnaroundsPresenter) : BaseControllerListener<ImageInfo>() {
    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        presenter.imageReady = true
        presenter.loadFailed = false
        if (presenter.imageView?.visibility == android.view.View.VISIBLE) {
            presenter.startAnimation()
        }
    }

    override fun onFailure(id: String?, throwable: Throwable?) {
        presenter.loadFailed = true
        presenter.onError(throwable?.message ?: "img load failed")
    }
}
