package Y

import X.DanmakuFeedModel
import android.view.View
import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanJXVerticalViewPresenter
import com.ss.android.ugc.aweme.feed.model.Aweme

/** The selected feed's vertical entry's click: posts a danmaku on the bound video. */
class HintClickListener(
    val aweme: Aweme,
    val view: View?,
    val presenter: DanJXVerticalViewPresenter,
    val feedModel: DanmakuFeedModel,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        presenter.onPostClick(feedModel, aweme)
    }
}
