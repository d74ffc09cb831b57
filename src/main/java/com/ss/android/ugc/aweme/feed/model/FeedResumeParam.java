package com.ss.android.ugc.aweme.feed.model;

/** A feed item's player being resumed (the page coming back): the item's id and the resume info. */
public class FeedResumeParam extends FeedPlayBaseParam {
    public String resumeInfo;
}
