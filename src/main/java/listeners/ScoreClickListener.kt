package listeners

import android.view.View
import com.ss.android.ugc.aweme.poi.ugc.ui.PoiUgcScoreView

/**
 * A click on a part of a score card ([part]: 78 the compact card's content, 79 the whole card, 188
 * the left image, 189 the jump entry, 190 the subtitle, 191 the stars, 192 the score): the card
 * reports it (the compact card, which reports its show as an evaluate-score event, reports an
 * evaluate-score click; the others a score-module click) and opens the card's scheme. No
 * first-commit file names a click area or enter method for the parts, so none is sent.
 */
class ScoreClickListener(private val scoreView: PoiUgcScoreView, private val part: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (part == COMPACT_CONTENT) {
            scoreView.sendEvaluateEvent(null)
        } else {
            scoreView.sendClickEvent(null)
        }
        scoreView.openScheme()
    }

    companion object {
        const val COMPACT_CONTENT = 78
    }
}
