package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.detail.ui.PoiCollectionVideoDetailViewHolder;
import com.ss.android.ugc.aweme.feed.adapter.AbstractFeedAdapter;
import com.ss.android.ugc.aweme.feed.adapter.BaseFeedViewHolder;
import com.ss.android.ugc.aweme.feed.model.BaseFeedPageParams;
import com.ss.android.ugc.aweme.feed.panel.BaseListFragmentPanel;

/** The feed adapter of the POI collection video detail page; the panel listens, plays and is the feed context. */
public class PoiCollectionVideoFeedAdapter extends AbstractFeedAdapter {
    public PoiCollectionVideoFeedAdapter(Context context, LayoutInflater inflater, BaseListFragmentPanel eventListener,
            BaseListFragmentPanel feedContext, Fragment fragment, FeedTouchListener touchListener,
            BaseFeedPageParams pageParams, BaseListFragmentPanel handlePlay) {
        super(context, inflater, eventListener, feedContext, fragment, touchListener, pageParams, handlePlay);
    }

    /** Each item shows in the page's own video holder, with its POI collection card. */
    @Override
    public BaseFeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PoiCollectionVideoDetailViewHolder(producerParams(parent));
    }
}
