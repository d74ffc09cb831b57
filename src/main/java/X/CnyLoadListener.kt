package X

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.ss.android.ugc.aweme.ad.feed.turnarounds.AdCNYTurnaroundsPresenter

/**
 * Hears the CNY turnaround's image load: a decoded image makes the animation ready; a failed one
 * asks for a reload, so the next refresh reports the failure.
 */
class CnyLoadListener(private val presenter: AdCNYTurnaroundsPresenter) : BaseControllerListener<ImageInfo>() {
    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        presenter.animationReady = true
        presenter.needsReload = false
    }

    override fun onFailure(id: String?, throwable: Throwable?) {
        presenter.animationReady = false
        presenter.needsReload = true
    }
}
