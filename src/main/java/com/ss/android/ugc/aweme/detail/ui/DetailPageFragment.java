package com.ss.android.ugc.aweme.detail.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.detail.panel.DetailFragmentPanel;
import com.ss.android.ugc.aweme.feed.param.FeedParam;

import java.io.Serializable;

/**
 * A detail page: a fragment showing one list panel, made by {@link #createFeedPanel()} for the
 * feed params in its arguments (key {@link #KEY_FEED_PARAM}).
 */
public class DetailPageFragment extends Fragment {
    public static final String KEY_FEED_PARAM = "feed_param";

    protected DetailFragmentPanel panel;

    public FeedParam getFeedParam() {
        Bundle args = getArguments();
        Serializable param = args == null ? null : args.getSerializable(KEY_FEED_PARAM);
        return param instanceof FeedParam ? (FeedParam) param : new FeedParam();
    }

    /** The page's panel; a page with its own panel overrides this or {@link #createFeedPanel()}. */
    public DetailFragmentPanel createPanel() {
        return new DetailFragmentPanel(getFeedParam());
    }

    public DetailFragmentPanel createFeedPanel() {
        return createPanel();
    }

    public DetailFragmentPanel getPanel() {
        return panel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        panel = createFeedPanel();
        panel.setFeedParam(getFeedParam());
        panel.fragment = this;
        panel.onViewCreated(view);
    }

    @Override
    public void onDestroyView() {
        if (panel != null) {
            panel.onDestroyView();
        }
        super.onDestroyView();
    }
}
