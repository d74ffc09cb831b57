package shared

import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanVerticalGuideLayoutAnimationPresenter
import kotlinx.coroutines.CoroutineScope

/**
 * The vertical guide's run for one video with a post guide: the guide shows (its state becomes
 * GUIDE_SHOWING), the video's aid is kept so the same video does not run it again, and the show
 * is reported. The first commit shows nothing of how long it stays, so it stays until dismissed.
 */
class GuideCoroutine(
    val postGuide: Any,
    val presenter: DanVerticalGuideLayoutAnimationPresenter,
    val continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.currentState = GuideState.GUIDE_SHOWING
        presenter.isGuideShown = true
        presenter.lastAid = presenter.feedItem?.aweme?.aid
        presenter.reportGuideEvent()
    }
}
