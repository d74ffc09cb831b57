package com.ss.android.ugc.aweme.feed.model;

/** A feed item is playing (after ready or on progress): its id. */
public class FeedPlayingParam extends FeedPlayBaseParam {
}
