package com.ss.android.ugc.aweme.feed.generalvideoscaling;

/** The kind of bottom panel whose opening or closing moves the feed video. */
public enum PanelType {
    UNKNOWN,
    COMMENT,
    DETAIL_PAGE,
    CHAPTER
}
