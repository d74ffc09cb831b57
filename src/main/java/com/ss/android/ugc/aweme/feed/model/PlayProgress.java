package com.ss.android.ugc.aweme.feed.model;

/** How far an item was played, in milliseconds (null when not known). */
public class PlayProgress {
    private Long playProgress;

    public PlayProgress(Long playProgress) {
        this.playProgress = playProgress;
    }

    public Long getPlayProgress() {
        return playProgress;
    }
}
