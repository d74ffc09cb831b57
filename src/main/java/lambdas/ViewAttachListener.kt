package lambdas

import X.DanmakuFeedModel
import android.view.View
import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanVerticalViewPresenter

/**
 * The vertical entry's view listener. The first commit shows nothing done as the view attaches or
 * detaches, so it does nothing.
 */
class ViewAttachListener(
    val view: View,
    val feedModel: DanmakuFeedModel,
    val presenter: DanVerticalViewPresenter,
    val kind: Int
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
