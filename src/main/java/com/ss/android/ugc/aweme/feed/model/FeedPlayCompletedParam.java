package com.ss.android.ugc.aweme.feed.model;

/**
 * One play-through of a feed item, as its player reports it: the item's id, whether the video
 * loops (a loop's end is no real end), the play session, the position it ended at, and
 * {@link #skipAutoPlayNext}, set when this end must not move the page on to the next item.
 */
public class FeedPlayCompletedParam {
    private final String id;
    public boolean isLooping;
    public String reactSessionId;
    public Long currentPosition;
    public boolean skipAutoPlayNext;

    public FeedPlayCompletedParam(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
