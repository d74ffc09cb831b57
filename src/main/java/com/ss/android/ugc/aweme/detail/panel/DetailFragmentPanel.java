package com.ss.android.ugc.aweme.detail.panel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.ies.dmt.ui.widget.DmtStatusView;
import com.ss.android.ugc.aweme.common.presenter.BaseListModel;
import com.ss.android.ugc.aweme.common.widget.VerticalViewPager;
import com.ss.android.ugc.aweme.detail.presenter.DetailFeedBaseListModel;
import com.ss.android.ugc.aweme.detail.operators.IDetailPageOperator;
import com.ss.android.ugc.aweme.feed.adapter.AbstractFeedAdapter;
import com.ss.android.ugc.aweme.feed.adapter.BaseFeedViewHolder;
import com.ss.android.ugc.aweme.feed.controller.IHandlePlay;
import com.ss.android.ugc.aweme.feed.event.OnInternalEventListener;
import com.ss.android.ugc.aweme.feed.event.VideoEvent;
import com.ss.android.ugc.aweme.feed.model.BaseFeedPageParams;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.panel.BaseListFragmentPanel;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext;
import com.ss.android.ugc.aweme.feed.widget.LoadMoreFrameLayout;
import com.ss.android.ugc.aweme.main.page.AwemeChangeCallBack;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;

import org.greenrobot.eventbus.EventBusException;

import X.PoiOnTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The list panel of a detail page: the videos that the page's operator loads, paged one at a time
 * in the page's {@link VerticalViewPager}, and the page's loading, empty and error states, shown
 * in a status view over the page's root view. A panel with {@code @Subscribe} handlers hears the
 * event bus while its view exists.
 */
public class DetailFragmentPanel extends BaseListFragmentPanel {
    protected final List<Aweme> items = new ArrayList<>();
    /** Loads the page's list; the hosting page sets it. */
    public IDetailPageOperator pageOperator;
    protected View rootView;
    protected DmtStatusView statusView;
    /** The list's footer, added to the page's root view; its empty view shows when a result brings no videos. */
    protected LoadMoreFrameLayout loadMoreLayout;
    /** The pager showing the list, one video a page; made with the page's view. */
    protected VerticalViewPager viewPager;
    /** The list model over the panel's videos. */
    protected final DetailFeedBaseListModel listModel = new DetailFeedBaseListModel(items);
    /** Whether the page may show its bottom card (where there is room for one). */
    protected boolean bottomCardEnabled = true;
    /** The video the page was opened on: the first video of its first result. */
    protected Aweme aweme;

    public DetailFragmentPanel() {
        this(new FeedParam());
    }

    public DetailFragmentPanel(FeedParam feedParam) {
        super(feedParam);
    }

    @Override
    public List<Aweme> getItems() {
        return items;
    }

    public void setFeedParam(FeedParam feedParam) {
        this.feedParam = feedParam;
    }

    public Activity getActivity() {
        return getActivityP();
    }

    public View getRootView() {
        return rootView;
    }

    /** Called once the page's view exists, before it is bound. */
    public void initPanel() {
    }

    public VerticalViewPager getViewPager() {
        return viewPager;
    }

    public BaseListModel<?, ?> getListModel() {
        return listModel;
    }

    public Aweme getAweme() {
        return aweme;
    }

    /** Whether the page is on screen: its fragment is resumed and not hidden. */
    public boolean isPanelVisible() {
        return fragment != null && fragment.isResumed() && !fragment.isHidden();
    }

    /** The page's view exists (the page's fragment calls this); the panel builds on it. */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
        rootView = view;
        viewPager = new VerticalViewPager(view.getContext());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position >= 0 && position < items.size()) {
                    onAwemeSelected(position, items.get(position));
                }
            }
        });
        loadMoreLayout = new LoadMoreFrameLayout(view.getContext());
        if (view instanceof ViewGroup) {
            ViewGroup pagerHost = (ViewGroup) view;
            if (view instanceof LinearLayout) {
                // A page whose root is a column keeps its bars under the pager: the pager (and the
                // status view over it) takes the room they leave.
                pagerHost = new FrameLayout(view.getContext());
                ((ViewGroup) view).addView(pagerHost, 0, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            }
            pagerHost.addView(viewPager, 0, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((ViewGroup) view).addView(loadMoreLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        try {
            EventBusWrapper.register(this);
        } catch (EventBusException noHandlers) {
            // a panel with no @Subscribe handler has nothing to hear
        }
        initViews(view);
        bindViews(view);
        initPanel();
        Context context = view.getContext();
        if (fragment != null) {
            AbstractFeedAdapter feedAdapter = createFeedAdapter(context, LayoutInflater.from(context), this, this,
                    fragment, new PoiOnTouchListener(), new BaseFeedPageParams(feedParam), this);
            if (feedAdapter != null) {
                feedAdapter.setItems(items);
                adapter = feedAdapter;
                viewPager.setAdapter(feedAdapter);
                onAdapterFinish();
            }
        }
    }

    /** Finds the panel's views in the page's view, before {@link #bindViews}. */
    public void initViews(View view) {
    }

    /**
     * The page's feed adapter, made once the view exists; the panel is its event listener, feed
     * context and play handler. The plain detail panel has none.
     */
    public AbstractFeedAdapter createAdapter(Context context, LayoutInflater inflater,
            OnInternalEventListener<VideoEvent> event, IFeedContext feedContext, Fragment fragment,
            View.OnTouchListener touchListener, BaseFeedPageParams pageParams, IHandlePlay handlePlay) {
        return null;
    }

    /** The page's feed adapter; a panel with its own adapter overrides this or {@link #createAdapter}. */
    public AbstractFeedAdapter createFeedAdapter(Context context, LayoutInflater inflater,
            OnInternalEventListener<VideoEvent> event, IFeedContext feedContext, Fragment fragment,
            View.OnTouchListener touchListener, BaseFeedPageParams pageParams, IHandlePlay handlePlay) {
        return createAdapter(context, inflater, event, feedContext, fragment, touchListener, pageParams, handlePlay);
    }

    /** The event type of the page's feed params (e.g. "message" for a page opened from a chat), or null. */
    public String getEventType() {
        return feedParam != null ? feedParam.getEventType() : null;
    }

    /** Whether the page's view is still there, so views may be added to it. */
    public boolean isViewValid() {
        return rootView != null && fragment != null && fragment.getView() != null;
    }

    /** Shows the page's bottom widget once there are videos; the plain detail panel has none. */
    public void showBottomWidget() {
    }

    /** Called once the adapter is made and holds the panel's list. */
    public void onAdapterFinish() {
    }

    /** Called when the item at the position is selected: binds the page's own views to it. */
    public void onBindItem(int position, Aweme aweme) {
    }

    public Aweme getCurrentAweme() {
        return getCurrentItem();
    }

    public Context getContext() {
        return getContextP();
    }

    public List<Aweme> getFeedList() {
        return items;
    }

    public List<Aweme> getAwemeList() {
        return items;
    }

    /** The user moved to the item at the position: it becomes the current one. */
    public void onAwemeSelected(int position, Aweme aweme) {
        curIndex = position;
        showAweme(aweme);
        onBindItem(position, aweme);
    }

    /** Tells the page's activity which video is on show now. */
    private void showAweme(Aweme aweme) {
        if (getActivityP() != null) {
            AwemeChangeCallBack.setCurrentAweme(getActivityP(), aweme);
        }
    }

    /** The holder of the item on show, or null while it is not bound. */
    public BaseFeedViewHolder getCurrentViewHolder() {
        return adapter instanceof AbstractFeedAdapter ? adapter.getViewHolder(curIndex) : null;
    }

    public void bindViews(View view) {
    }

    public void onDestroyView() {
        if (EventBusWrapper.isRegistered(this)) {
            EventBusWrapper.unregister(this);
        }
        rootView = null;
        loadMoreLayout = null;
        statusView = null;
    }

    /** Whether the loading state shows while a request runs. */
    public boolean isLoadingEnabled() {
        return true;
    }

    /**
     * The status view over the pager; with {@code create} it is made (and added where the pager
     * is) when there is none yet. Null without a root view.
     */
    public DmtStatusView getStatusView(boolean create) {
        if (statusView == null && create && rootView instanceof ViewGroup) {
            DmtStatusView view = new DmtStatusView(rootView.getContext());
            view.setBuilder(DmtStatusView.Builder.createDefaultBuilder(rootView.getContext()));
            ((ViewGroup) viewPager.getParent()).addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            statusView = view;
        }
        return statusView;
    }

    public void showLoading() {
        if (!isLoadingEnabled()) {
            return;
        }
        DmtStatusView view = getStatusView(true);
        if (view != null) {
            view.showLoading();
        }
    }

    public void showLoadEmpty() {
        DmtStatusView view = getStatusView(true);
        if (view != null) {
            view.showEmpty();
        }
    }

    public void showLoadError(Exception exc) {
        DmtStatusView view = getStatusView(true);
        if (view != null) {
            view.showError();
        }
    }

    /**
     * A refresh's result: the videos in it replace the list; an empty result shows the empty
     * state, any other clears the status view.
     */
    public void onRefreshResult(List<Object> list, boolean hasMore) {
        items.clear();
        if (list != null) {
            for (Object item : list) {
                if (item instanceof Aweme) {
                    items.add((Aweme) item);
                }
            }
        }
        curIndex = 0;
        if (aweme == null && !items.isEmpty()) {
            aweme = items.get(0);
        }
        if (!items.isEmpty()) {
            showAweme(items.get(0));
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (!items.isEmpty()) {
            if (viewPager != null && viewPager.getCurrentItem() != 0) {
                viewPager.setCurrentItem(0, false);
            } else {
                onBindItem(0, items.get(0));
            }
        }
        if (loadMoreLayout != null) {
            loadMoreLayout.showLoadMoreEmpty(items.isEmpty());
        }
        if (items.isEmpty()) {
            showLoadEmpty();
            return;
        }
        if (statusView != null) {
            statusView.reset();
        }
        showBottomWidget();
    }

    /** An event raised by one of the page's videos. */
    public void onVideoEvent(VideoEvent videoEvent) {
    }

    @Override
    public void onInternalEvent(VideoEvent event) {
        onVideoEvent(event);
    }
}
