package shared;

import com.google.android.material.appbar.AppBarLayout;
import com.ss.android.ugc.aweme.detailpage.base.business.BaseDetailRootPresenter;
import com.ss.android.ugc.aweme.detailpage.base.business.BaseDetailRootVM;

/**
 * Tells a detail page's root view model how far its header has scrolled away: 0 when the app bar
 * is fully expanded, 1 when it is fully collapsed.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private final BaseDetailRootPresenter presenter;

    public AppBarOffsetListener(BaseDetailRootPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        float percent = range <= 0 ? 0f : Math.min(1f, Math.abs(verticalOffset) / (float) range);
        presenter.getQContext().getViewModel(BaseDetailRootVM.class).headerScrollOffsetPercent.setValue(percent);
    }
}
