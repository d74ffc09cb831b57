package com.ss.android.ugc.aweme.feed.model;

/** A feed item's play going on again after a pause, as its player reports it: the item's id (feedId). */
public class FeedResumePlayParam extends FeedPlayBaseParam {
    /** The play session the player reports this step in. */
    public String reactSessionId;
    /** The play position (ms) at this step. */
    public long currentPosition;
}
