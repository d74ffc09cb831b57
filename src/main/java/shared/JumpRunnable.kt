package shared

import android.view.View
import com.ss.android.ugc.lifeservices.R
import com.ss.android.ugc.aweme.poi.ugc.ui.PoiUgcScoreView

/**
 * Runs after a score card's binding is laid out: the jump entry shows only when the card has a
 * scheme to open (openScheme opens nothing without one).
 */
class JumpRunnable(private val scoreView: PoiUgcScoreView) : Runnable {
    override fun run() {
        val entry = scoreView.findView(R.id.fii) ?: return
        entry.visibility = if (scoreView.scoreModel?.getSchema().isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
