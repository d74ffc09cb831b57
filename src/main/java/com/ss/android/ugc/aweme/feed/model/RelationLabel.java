package com.ss.android.ugc.aweme.feed.model;

/** The relation label an item shows (e.g. that a friend liked it): its type. */
public class RelationLabel {
    public int type;

    public int getType() {
        return type;
    }
}
