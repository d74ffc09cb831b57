package com.ss.android.ugc.aweme.feed.model;

/** A feed item's play being paused, as its player reports it: the item's id (feedId). */
public class FeedPausePlayParam extends FeedPlayBaseParam {
}
