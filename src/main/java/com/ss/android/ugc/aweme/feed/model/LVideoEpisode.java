package com.ss.android.ugc.aweme.feed.model;

/** The episode of a long video that an item plays. */
public class LVideoEpisode {
    private String episodeId;

    public LVideoEpisode(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getEpisodeId() {
        return episodeId;
    }
}
