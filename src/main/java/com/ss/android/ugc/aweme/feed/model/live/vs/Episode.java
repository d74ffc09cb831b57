package com.ss.android.ugc.aweme.feed.model.live.vs;

/** A recorded show episode (a live replay): its id and its payment state. */
public class Episode {
    public long id;
    public ReplayPaidInfo replayPaidInfo;

    public long getId() {
        return id;
    }

    public ReplayPaidInfo getReplayPaidInfo() {
        return replayPaidInfo;
    }
}
