package com.ss.android.ugc.aweme.feed.model;

/** What the player rendered first: the source id of the video. */
public class FirstFrameRenderInfo {
    public String sourceId;
}
