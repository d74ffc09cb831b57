package X

import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanVerticalVisiblePresenter

/** What the vertical danmaku entry's show is reported to the feed components' monitor as. */
class DanVerticalMonitorCallback(val presenter: DanVerticalVisiblePresenter)
