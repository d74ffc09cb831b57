package com.ss.android.ugc.aweme.notmaintenance.staggered.feed.ui;

import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.panel.CellFeedFragmentPanel;

/**
 * The nearby staggered feed inside the nearby tab page (MainPageNearByFragment). Its panel is made
 * with it, so the tab page can reach the panel as soon as it makes this fragment.
 */
public class StaggeredNearByFragment extends BaseCellFeedFragment {
    public StaggeredNearByFragment() {
        feedPanel = new CellFeedFragmentPanel();
    }
}
