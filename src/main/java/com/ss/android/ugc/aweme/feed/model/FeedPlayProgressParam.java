package com.ss.android.ugc.aweme.feed.model;

/** A feed item's play progress, as its player reports it: the item's id and the percent played (0..100). */
public class FeedPlayProgressParam {
    public final String aid;
    private final float progress;

    public FeedPlayProgressParam(String aid, float progress) {
        this.aid = aid;
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }
}
