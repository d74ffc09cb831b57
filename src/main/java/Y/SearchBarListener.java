package Y;

import android.view.View;

import com.ss.android.ugc.aweme.ad.feed.bottombar.presenter.FeedBottomSearchBarPresenter;

import X.FeedSearchAfterPushingPresenter;

/**
 * Click on a feed search bar, chosen by kind. Kinds 0 (the bar) and 1 (its arrow) open the
 * related search of a {@link FeedBottomSearchBarPresenter}; kinds 2 (the bar) and 3 (its arrow)
 * open the pushed search word of a {@link FeedSearchAfterPushingPresenter}.
 */
public final class SearchBarListener implements View.OnClickListener {
    public final Object l0;
    public final int kind;

    public SearchBarListener(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                ((FeedBottomSearchBarPresenter) l0).onSearchBarClick(view);
                return;
            case 2:
            case 3:
                ((FeedSearchAfterPushingPresenter) l0).onSearchBarClick(view);
                return;
            default:
                throw new IllegalStateException("no click of kind " + kind);
        }
    }
}
