package com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.portrait;

/** The nearby skylight in one visit: how long it was on show and when it was last shown, in ms. */
public class DiamondUserSkylightParams {
    private long duration;
    private long showTime;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }
}
