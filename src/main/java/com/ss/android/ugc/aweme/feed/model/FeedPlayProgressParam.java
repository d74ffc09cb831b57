package com.ss.android.ugc.aweme.feed.model;

import X.FeedPanelHolder;

/** A feed item's play progress, as its player reports it: the item's id and the percent played (0..100). */
public class FeedPlayProgressParam {
    public final String aid;
    private final float progress;
    /** The list panel whose item on show is playing, when the player reports from one. */
    public FeedPanelHolder source;

    public FeedPlayProgressParam(String aid, float progress) {
        this.aid = aid;
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }
}
