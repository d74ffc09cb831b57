package com.ss.android.ugc.aweme.feed.search_article.presenter;

/** The long-article Lynx card of a feed item; its insets are cached per item by FeedLongArticleCacheUIVM. */
public final class FeedLongArticleLynxPresenter {
    private FeedLongArticleLynxPresenter() {
    }

    /** The card's insets, in pixels. */
    public static final class Inset {
        public final int left;
        public final int top;
        public final int right;
        public final int bottom;

        public Inset(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
