package com.ss.android.ugc.aweme.feed.model;

import X.FeedPanelHolder;

/**
 * A feed item's first rendered frame, as its player reports it: the item's id (feedId) and the
 * page's list panel that shows it, when the player plays in one.
 */
public class FeedFirstFrameParam extends FeedPlayBaseParam {
    public FeedPanelHolder listFragmentPanel;
    /** What the player rendered. */
    public FirstFrameRenderInfo renderInfo = new FirstFrameRenderInfo();

    public final FeedPanelHolder getListFragmentPanel() {
        return listFragmentPanel;
    }
}
