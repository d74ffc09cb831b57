/*
 * When run, posts a FeedSearchEvent for the presenter to the shared event bus, but only if the
 * presenter's query view exists and is visible (0 is View.VISIBLE). Otherwise it does nothing.
 */
package app.model;

import android.view.View;

import com.ss.android.ugc.aweme.feed.quick.presenter.FeedSearchBaseBarPresenter;

public final class SearchBarVisibilityRunnable implements Runnable {
    public final FeedSearchBaseBarPresenter presenter;

    @Override // java.lang.Runnable
    public void run() {
        View view = this.presenter.getQuery().viewNullable();
        if (view != null && view.getVisibility() == View.VISIBLE) {
            EventCenter2.INSTANCE.getBus().post(new FeedSearchEvent(this.presenter));
        }
    }

    public SearchBarVisibilityRunnable(FeedSearchBaseBarPresenter feedSearchBaseBarPresenter) {
        this.presenter = feedSearchBaseBarPresenter;
    }
}
