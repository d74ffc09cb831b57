package com.ss.android.ugc.aweme.notmaintenance.staggered.feed.panel;

import X.DiamondCellsHost;
import X.FeedSwipeRefreshLayout;
import X.NearbyFeedPresenter;
import X.NearbySettingRequest;
import X.StaggeredRefreshCallback;
import X.ViewUtils2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.ies.dmt.ui.widget.DmtStatusView;
import com.ss.android.ugc.aweme.bizmodule.diamond.api.NearbySettingResponse;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.ui.NearbyEmptyView;
import com.ss.android.ugc.aweme.challenge.OnAwemeClickListener;
import com.ss.android.ugc.aweme.common.BasePresenter;
import com.ss.android.ugc.aweme.common.presenter.IBaseListView;
import com.ss.android.ugc.aweme.feed.listener.OnPreloadListener;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.NearbyCities;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.adapter.head.NearByHeadView;
import com.ss.android.ugc.lifeservices.R;

import java.util.List;

/**
 * Base of the nearby staggered feed panels. It lives inside its page's fragment (which hands it its
 * lifecycle), makes the page's views (the nearby header over the pull-to-refresh list, and a status
 * view) and is the list view of the feed's presenter: a refresh result ends the refresh and tells the
 * refresh callbacks. Settings, city changes and page switches reach it as calls; the base does
 * nothing more with them.
 */
public abstract class StaggeredNearbyFeedCommonFragmentPanel extends CellFeedFragmentPanel implements IBaseListView<Aweme> {
    public final OnAwemeClickListener onAwemeClickListener;
    public final OnPreloadListener onPreloadListener;
    /** The page's fragment, set by the page that makes the panel. */
    public Fragment fragment;
    /** The page's event type (its EVENT_TYPE argument). */
    public String eventLabel;
    /** The nearby page that the panel shows. */
    public NearbyPageType pageParams = NearbyPageType.TAB_NEARBY;
    public ViewGroup listContainer;
    public DmtStatusView statusLayout;
    public FeedSwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public NearByHeadView headView;
    public BasePresenter presenter;
    public DiamondCellsHost diamondCellsHost;
    /** Whether the list holds any item. */
    public boolean hasItems;
    public boolean userVisibleHint;

    public StaggeredNearbyFeedCommonFragmentPanel(OnAwemeClickListener onAwemeClickListener, OnPreloadListener onPreloadListener) {
        this.onAwemeClickListener = onAwemeClickListener;
        this.onPreloadListener = onPreloadListener;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public Activity getActivity() {
        return fragment == null ? null : fragment.getActivity();
    }

    public Context getContext() {
        return fragment == null ? null : fragment.getContext();
    }

    public boolean isViewValid() {
        return fragment != null && fragment.isAdded() && fragment.getView() != null;
    }

    public boolean getUserVisibleHint() {
        return userVisibleHint;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        userVisibleHint = isVisibleToUser;
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Bundle args = fragment.getArguments();
        eventLabel = args == null ? null : args.getString("com.ss.android.ugc.aweme.intent.extra.EVENT_TYPE");
        View root = ViewUtils2.inflate(R.layout.nearby_staggered_feed_panel, layoutInflater, viewGroup, false);
        listContainer = ViewUtils2.findView(R.id.nearby_list_container, root);
        refreshLayout = ViewUtils2.findView(R.id.nearby_refresh_layout, root);
        recyclerView = ViewUtils2.findView(R.id.recycler_view, root);
        statusLayout = ViewUtils2.findView(R.id.nearby_status_layout, root);
        statusLayout.setBuilder(DmtStatusView.Builder.createDefaultBuilder(getContext()).setEmptyView(new NearbyEmptyView(getContext())));
        headView = new NearByHeadView(getActivity());
        listContainer.addView(headView, 0);
        return root;
    }

    public void onViewCreated(View view, Bundle bundle) {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onEmptyHook() {
    }

    public void onPageEnter() {
    }

    public void onPageResumed() {
    }

    public void onPageHidden() {
    }

    public void bindPresenter(NearbyFeedPresenter nearbyFeedPresenter) {
        presenter = nearbyFeedPresenter;
    }

    public void onSettingsResult(NearbySettingResponse nearbySettingResponse, NearbySettingRequest nearbySettingRequest) {
    }

    public void onSettingsFailed(Exception e) {
    }

    public void onCityChanged(NearbyCities.CityBean cityBean, int scene) {
    }

    public void onLoadMoreStart(boolean hasMore) {
    }

    public void showLoadEmpty() {
        statusLayout.setVisibility(View.VISIBLE);
        statusLayout.showEmpty();
    }

    public void showLoadError(Exception exc) {
        statusLayout.setVisibility(View.VISIBLE);
        statusLayout.showError();
    }

    /** A refresh's items: the refresh ends, and the status view shows empty when there are none. */
    @Override
    public void onRefreshResult(List<Aweme> list, boolean hasMore) {
        hasItems = list != null && !list.isEmpty();
        refreshing = false;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (statusLayout != null) {
            if (hasItems) {
                statusLayout.reset();
            } else {
                showLoadEmpty();
            }
        }
        for (StaggeredRefreshCallback callback : refreshCallbacks) {
            callback.onRefreshEnd();
        }
    }

    public void onLoadMoreResult(List<Aweme> list, boolean hasMore) {
        hasItems = hasItems || (list != null && !list.isEmpty());
    }
}
