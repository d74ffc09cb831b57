package X

import android.os.CountDownTimer
import com.ss.android.ugc.aweme.search.visualsearch.ui.VisualCircleSearchPageMaskView

/**
 * The suggested words' loading time: when it runs out before the words arrive, the loading rows give
 * way to the default words.
 */
class SugLoadingCountDownTimer(millis: Long, val maskView: VisualCircleSearchPageMaskView) :
    CountDownTimer(millis, millis) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        maskView.sugItems = DefaultSugWords.words.value.map { SugItem(SugItemType.DEFAULT_SUG, it) }.toMutableList()
        maskView.sugRecyclerView?.adapter?.notifyDataSetChanged()
    }
}
