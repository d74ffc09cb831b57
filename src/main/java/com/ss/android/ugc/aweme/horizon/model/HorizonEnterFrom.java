package com.ss.android.ugc.aweme.horizon.model;

/** The page from which an item enters the horizontal (scaled photo) view; DEFAULT when not known. */
public enum HorizonEnterFrom {
    DEFAULT,
    FEED
}
