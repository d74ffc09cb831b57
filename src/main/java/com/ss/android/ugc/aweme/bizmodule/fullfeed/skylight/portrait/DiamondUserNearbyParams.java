package com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.portrait;

/** What the user did on the nearby page in one visit: how long it was on show, in ms. */
public class DiamondUserNearbyParams {
    private long duration;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
