package com.ss.android.ugc.aweme.comment.root;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/** The root of a comment panel: the item whose comments it shows and the page it was opened from. */
public class CommentRoot {
    private final Aweme aweme;
    private final String eventType;
    private final String serviceId;

    public CommentRoot(Aweme aweme, String eventType) {
        this(aweme, eventType, null);
    }

    /** serviceId: the comment service the item's comments belong to; null for the app's own. */
    public CommentRoot(Aweme aweme, String eventType, String serviceId) {
        this.aweme = aweme;
        this.eventType = eventType;
        this.serviceId = serviceId;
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

    public String getServiceId() {
        return serviceId;
    }
}
