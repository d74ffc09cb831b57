package com.ss.android.ugc.aweme.feed.adapter;

/** A view holder of the feed list. */
public interface IBaseFeedViewHolder {
}
