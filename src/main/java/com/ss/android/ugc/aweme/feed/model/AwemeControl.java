package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;

/** What the server lets users do with an item: share it and forward (repost) it. Both by default. */
public class AwemeControl implements Serializable {
    public boolean canShare = true;
    public boolean canForward = true;

    public boolean canShare() {
        return canShare;
    }
}
