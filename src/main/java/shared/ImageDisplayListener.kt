package shared

import android.graphics.Bitmap
import com.bytedance.lighten.core.listener.ImageLoadListener
import com.ss.android.ugc.aweme.poi.ugc.ui.PoiUgcScoreView

/**
 * Waits for a score card's left image: once it has shown (or failed), the card no longer waits for
 * it (animationDisabled opens the gate in startAnimations) and its animations start.
 */
class ImageDisplayListener(private val scoreView: PoiUgcScoreView) : ImageLoadListener {
    override fun onCompleted(bitmap: Bitmap?) {
        release()
    }

    override fun onFailed(throwable: Throwable?) {
        release()
    }

    private fun release() {
        scoreView.animationDisabled = true
        scoreView.startAnimations()
    }
}
