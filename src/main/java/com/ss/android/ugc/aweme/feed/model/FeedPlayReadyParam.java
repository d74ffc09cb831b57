package com.ss.android.ugc.aweme.feed.model;

/** A feed item's player is ready: its play session and where it starts (null when unknown). */
public class FeedPlayReadyParam extends FeedPlayBaseParam {
    public String reactSessionId;
    public Long currentPosition;
}
