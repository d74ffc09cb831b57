package com.ss.android.ugc.aweme.feed.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/** A feed item's view holder: the item it shows. */
public class BaseFeedViewHolder extends RecyclerView.ViewHolder {
    protected Aweme aweme;

    public BaseFeedViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(Aweme aweme) {
        this.aweme = aweme;
    }

    public Aweme getAweme() {
        return aweme;
    }
}
