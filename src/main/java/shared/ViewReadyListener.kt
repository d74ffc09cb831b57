package shared

import com.ss.android.ugc.aweme.poi.ugc.ui.PoiUgcScoreView

/** Starts a score card's animations once its star row is ready (its stars are laid out). */
class ViewReadyListener(private val scoreView: PoiUgcScoreView) {
    fun onViewReady() {
        scoreView.startAnimations()
    }
}
