package com.ss.android.ugc.aweme.feed.model;


/** What a long-video item tells of the long video it belongs to: the episode it plays. */
public class LVideoBrief {
    private LVideoEpisode episodeInfo;

    public LVideoBrief(LVideoEpisode episodeInfo) {
        this.episodeInfo = episodeInfo;
    }

    public LVideoEpisode getEpisodeInfo() {
        return episodeInfo;
    }
}
