package com.ss.android.ugc.aweme.notmaintenance.staggered.feed.panel;

import X.RefreshableFeedPanel;
import X.StaggeredRefreshCallback;

import com.ss.android.ugc.aweme.feed.panel.FragmentPanel;

import java.util.ArrayList;
import java.util.List;

/**
 * Panel of a cell (staggered grid) feed page. It keeps whether a refresh is running and the
 * callbacks to tell when one ends; no list or refresh of its own is in any file, so none runs.
 */
public class CellFeedFragmentPanel extends FragmentPanel implements RefreshableFeedPanel {
    public final List<StaggeredRefreshCallback> refreshCallbacks = new ArrayList<>();
    public boolean refreshing;

    public void addRefreshCallback(StaggeredRefreshCallback callback) {
        refreshCallbacks.add(callback);
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }
}
