package X

import androidx.lifecycle.Observer
import com.ss.android.ugc.aweme.feed.danmaku.IDanmakuService
import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanFeedPlayerModeViewPresenter

/** The player-mode entry's observer of the danmaku switch: each change redraws the icon for the bound video. */
class PlayerModeStateObserver(val presenter: DanFeedPlayerModeViewPresenter) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val service = presenter.danmakuService.value as IDanmakuService
        presenter.updateIcon(service.isDanmakuOpen(presenter.danmakuSource.value as String, presenter.aweme?.aid))
    }
}
