package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;

/** An item's counts. */
public class AwemeStatistics implements Serializable {
    public long commentCount;
    public long shareCount;

    public long getCommentCount() {
        return commentCount;
    }
}
