package com.ss.android.ugc.aweme.notmaintenance.staggered.feed.ui;

import X.NearbyFeedPresenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.ugc.aweme.bizmodule.fullfeed.present.NearbyFeedFetchModel;
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.panel.StaggeredNearbyFeedFragmentPanel;

import shared.FetchParams;

/**
 * The nearby staggered feed inside the nearby tab page (MainPageNearByFragment). Its panel, the
 * nearby feed panel, is made with it, so the tab page can reach the panel as soon as it makes this
 * fragment; the fragment hands the panel its views and lifecycle, and the tab page's resume and stop
 * as the panel's page resume and hide. The panel's publish feed takes feed type 7, the FEED_TYPE the
 * tab page gives this fragment. The panel is the list view of the feed's presenter (over a nearby
 * fetch model), bound with the view; tryRefresh sends the presenter a refresh.
 */
public class StaggeredNearByFragment extends BaseCellFeedFragment {
    public final StaggeredNearbyFeedFragmentPanel nearbyPanel = new StaggeredNearbyFeedFragmentPanel(null, null, 7);
    public final NearbyFeedPresenter presenter = new NearbyFeedPresenter("nearby");

    public StaggeredNearByFragment() {
        feedPanel = nearbyPanel;
        nearbyPanel.fragment = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return nearbyPanel.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.bindModel(new NearbyFeedFetchModel(20));
        presenter.bindView(nearbyPanel);
        nearbyPanel.bindPresenter(presenter);
        nearbyPanel.onViewCreated(view, savedInstanceState);
    }

    @Override
    public boolean tryRefresh(boolean isTriggeredByNav) {
        return isViewValid() && presenter.sendRequest(1, new FetchParams(1, 7, 1, 1, 0, 1));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        nearbyPanel.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void handlePageResume(boolean resume) {
        super.handlePageResume(resume);
        nearbyPanel.onPageResumed();
    }

    @Override
    public void handlePageStop(boolean resume) {
        super.handlePageStop(resume);
        nearbyPanel.onPageHidden();
    }

    @Override
    public void onResume() {
        super.onResume();
        nearbyPanel.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        nearbyPanel.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        nearbyPanel.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        nearbyPanel.onDestroy();
    }
}
