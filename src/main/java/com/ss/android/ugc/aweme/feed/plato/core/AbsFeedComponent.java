package com.ss.android.ugc.aweme.feed.plato.core;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.param.FeedParam;

import java.util.List;

/**
 * Base of a feed page's components: it keeps the page's context and the component's state, and
 * does nothing on each lifecycle step unless a subclass does.
 */
public abstract class AbsFeedComponent implements IFeedComponent {
    private final IFeedContext feedContext;
    private boolean resumed;
    private View view;

    public AbsFeedComponent(IFeedContext feedContext) {
        this.feedContext = feedContext;
    }

    public IFeedContext getFeedContext() {
        return feedContext;
    }

    /** The page's fragment, or null. */
    public Fragment getFragment() {
        return feedContext == null ? null : feedContext.getFragmentP();
    }

    /** The page's activity, or null. */
    public FragmentActivity getActivity() {
        return feedContext == null ? null : feedContext.getActivityP();
    }

    /** The page's activity, or null when there is none (yet). */
    public FragmentActivity getNullableActivity() {
        return getActivity();
    }

    /** The page's feed event type ("homepage_fresh", ...), or null. */
    public String getEventType() {
        FeedParam param = feedContext == null ? null : feedContext.getFeedParam();
        return param == null ? null : param.eventType;
    }

    /** The item the page shows now, or null. */
    public Aweme getCurrentAweme() {
        return feedContext == null ? null : feedContext.getCurrentItem();
    }

    public View getView() {
        return view;
    }

    public boolean isResumed() {
        return resumed;
    }

    @Override
    public String key() {
        return getClass().getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.view = view;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroyView() {
        this.view = null;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void handleResumeP(FeedLifecycleParams params) {
        resumed = true;
    }

    @Override
    public void handlePauseP(FeedLifecycleParams params) {
        resumed = false;
    }

    /** The page at {@code index} was selected. */
    public void onPageSelected(int index) {
    }

    /** The feed was refreshed with these items. */
    public void onRefreshResult(List<Aweme> list) {
    }
}
