package app.model

import com.ss.android.ugc.aweme.feed.quick.presenter.FeedSearchBaseBarPresenter

/** Posted on EventCenter2's bus when a feed item's search bar is visible; carries its presenter. */
class FeedSearchEvent(val presenter: FeedSearchBaseBarPresenter)
