package com.ss.android.ugc.aweme.detail.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.detail.panel.DetailFragmentPanel;
import com.ss.android.ugc.aweme.detail.panel.NearbyRedEnvelopeFragmentPanel;
import com.ss.android.ugc.aweme.detail.panel.PoiLynxCardFeedPanel;
import com.ss.android.ugc.aweme.detail.panel.PoiRankFeedPanel;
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

    /**
     * The page's panel; a page with its own panel overrides this or {@link #createFeedPanel()}.
     * The POI Lynx-card, POI rank and nearby red-envelope pages name only their layouts: each
     * layout holds the views of one panel, made here.
     */
    public DetailFragmentPanel createPanel() {
        if (this instanceof PoiLynxCardDetailPageFragment) {
            return new PoiLynxCardFeedPanel();
        }
        if (this instanceof PoiRankDetailPageFragment) {
            return new PoiRankFeedPanel();
        }
        if (this instanceof NearbyRedEnvelopeDetailFragment) {
            return new NearbyRedEnvelopeFragmentPanel();
        }
        return new DetailFragmentPanel(getFeedParam());
    }

    public DetailFragmentPanel createFeedPanel() {
        return createPanel();
    }

    public DetailFragmentPanel getPanel() {
        return panel;
    }

    /** The page's feed panel ({@link #getPanel()}). */
    public DetailFragmentPanel getFeedPanel() {
        return panel;
    }

    /** The page's panel ({@link #getPanel()}), as the page's pop views read it. */
    public DetailFragmentPanel getDetailPanel() {
        return panel;
    }

    /** Whether the page is added and its view is there. */
    public boolean isViewValid() {
        return isAdded() && getView() != null;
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
        panel.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (panel != null) {
            panel.onDestroyView();
        }
        super.onDestroyView();
    }
}
