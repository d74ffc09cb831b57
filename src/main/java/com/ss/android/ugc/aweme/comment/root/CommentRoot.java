package com.ss.android.ugc.aweme.comment.root;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/** The root of a comment panel: the item whose comments it shows and the page it was opened from. */
public class CommentRoot {
    private final Aweme aweme;
    private final String eventType;

    public CommentRoot(Aweme aweme, String eventType) {
        this.aweme = aweme;
        this.eventType = eventType;
    }

    public Aweme getAweme() {
        return aweme;
    }

    public String getAid() {
        return aweme == null ? null : aweme.getAid();
    }

    public String getEventType() {
        return eventType;
    }
}
