package com.ss.android.ugc.aweme.feed.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.arch.widgets.base.DataCenter;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragmentVM;

/** A feed item's view holder: the item it shows; its widgets share the holder's data center. */
public class BaseFeedViewHolder extends RecyclerView.ViewHolder {
    protected Aweme aweme;
    private final DataCenter dataCenter = new DataCenter();
    /** The item's view model: its bound params and state, shared by the item's parts. */
    private final FeedItemFragmentVM feedVM = new FeedItemFragmentVM();

    public BaseFeedViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(Aweme aweme) {
        this.aweme = aweme;
    }

    /** Whether the holder shows its dislike mode, and in clean mode. */
    public boolean dislikeMode;
    /** Whether the holder shows clean mode (controls hidden). */
    public boolean cleanMode;

    /** Shows the holder's dislike mode (a live item's), clean or not. */
    public void enterDislikeMode(boolean isClean) {
        dislikeMode = true;
        cleanMode = isClean;
    }

    /** Shows or leaves clean mode. */
    public void openCleanMode(boolean isClean) {
        cleanMode = isClean;
    }

    public Aweme getAweme() {
        return aweme;
    }

    public DataCenter getDataCenter() {
        return dataCenter;
    }

    public FeedItemFragmentVM getFeedVM() {
        return feedVM;
    }

    /** The item's bound params (its view model's), or null before they are posted. */
    public VideoItemParams getVideoItemParams() {
        return feedVM.getVideoItemParams().getValue();
    }
}
