package com.ss.android.ugc.aweme.feed.plato.core;

/** Why a feed page resumed or paused: the page (fragment) lifecycle, a page switch, or the app. */
public class FeedLifecycleParams {
    public static final int FROM_LIFECYCLE = 0;
    public static final int FROM_PAGE_SELECTED = 1;
    public static final int FROM_APP = 2;

    public final int fromType;

    public FeedLifecycleParams(int fromType) {
        this.fromType = fromType;
    }

    public int getType() {
        return fromType;
    }

    public int getFromType() {
        return fromType;
    }

    /** The same as {@link #getType()}, under the name the nearby components call it by. */
    public int getReason() {
        return fromType;
    }
}
