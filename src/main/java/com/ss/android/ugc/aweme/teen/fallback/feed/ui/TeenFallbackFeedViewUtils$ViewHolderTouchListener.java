/*
 * Callbacks for a feed item's touches: one for every raw event and one for each detected double
 * tap.
 */
package com.ss.android.ugc.aweme.teen.fallback.feed.ui;

public interface TeenFallbackFeedViewUtils$ViewHolderTouchListener {
    void onDoubleTap();

    void onTouchEvent();
}
