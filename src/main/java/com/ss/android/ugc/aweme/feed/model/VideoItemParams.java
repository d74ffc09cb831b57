package com.ss.android.ugc.aweme.feed.model;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.arch.widgets.base.DataCenter;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext;
import com.ss.android.ugc.aweme.kiwi.model.QModel;

/**
 * The model that a feed item's views are bound to: the item, the page's event type (enter-from), the
 * page's shared data center and context, and the item's fragment.
 */
public class VideoItemParams implements QModel {
    public Aweme aweme;
    public String mEventType;
    public int mPageType;
    public DataCenter mDataCenter;
    public IFeedContext mFeedContext;
    public Fragment feedItemFragment;
    /** The item's view in the feed (its root view is the item's VideoViewHolderRootView). */
    public android.view.View mFeedUGView;
    public FeedParam feedParam;
    /** How the item plays (2: its first frame may come from a resume, which hides the cover). */
    public int playMode;
    /** When (ms) the item's first frame rendered. */
    public long firstFrameTime;
    public String photosScene;
    public Aweme forwardOriginAweme;
    /** The item's position in the page's list. */
    public int position;
    /** Whether the item's page plays it at normal speed only. */
    public boolean speedDisabled;

    /** Whether the item's video is shown at its largest (not shrunk by a panel over it). */
    public boolean isViewMaxed;

    /** The item's player views, once it has them. */
    public X.FeedPlayerHolder feedPlayerHolder;

    public VideoItemParams() {
    }

    public static VideoItemParams newBuilder() {
        return new VideoItemParams();
    }

    public Aweme getAweme() {
        return aweme;
    }

    public VideoItemParams setAweme(Aweme aweme) {
        this.aweme = aweme;
        this.forwardOriginAweme = aweme;
        return this;
    }

    public String getEventType() {
        return mEventType;
    }

    public VideoItemParams setEventType(String eventType) {
        this.mEventType = eventType;
        return this;
    }

    public int getFeedPageType() {
        return mPageType;
    }

    public VideoItemParams setPageType(int pageType) {
        this.mPageType = pageType;
        return this;
    }

    public DataCenter getDataCenter() {
        return mDataCenter;
    }

    public VideoItemParams setDataCenter(DataCenter dataCenter) {
        this.mDataCenter = dataCenter;
        return this;
    }

    public X.FeedPlayerHolder getFeedPlayerHolder() {
        return feedPlayerHolder;
    }

    public IFeedContext getFeedContext() {
        return mFeedContext;
    }

    public VideoItemParams setFeedContext(IFeedContext feedContext) {
        this.mFeedContext = feedContext;
        return this;
    }

    public Fragment getFeedItemFragment() {
        return feedItemFragment;
    }

    public VideoItemParams setFeedItemFragment(Fragment fragment) {
        this.feedItemFragment = fragment;
        return this;
    }

    /** The page's params: those set here, else the page context's. */
    public FeedParam getFeedParam() {
        if (feedParam == null && mFeedContext != null) {
            return mFeedContext.getFeedParam();
        }
        return feedParam;
    }

    public VideoItemParams setFeedParam(FeedParam feedParam) {
        this.feedParam = feedParam;
        return this;
    }

    public int getPlayMode() {
        return playMode;
    }

    public void setFirstFrameTime(long firstFrameTime) {
        this.firstFrameTime = firstFrameTime;
    }

    public String getPhotosScene() {
        return photosScene;
    }

    /** The item's fragment (the same as {@link #getFeedItemFragment()}). */
    public Fragment getFragment() {
        return feedItemFragment;
    }

    /** For a forwarded item, the original item; else the item itself. */
    public Aweme getWrappedOriginalAweme() {
        return forwardOriginAweme != null ? forwardOriginAweme : aweme;
    }

    /** The item that plays: the original of a forwarded item, else the item itself. */
    public Aweme getPlayingAweme() {
        return getWrappedOriginalAweme();
    }

    public int getPosition() {
        return position;
    }

    public int getCurrentPosition() {
        return position;
    }

    /** A video of a minute or more. */
    public boolean isLongVideo() {
        Aweme a = getPlayingAweme();
        return a != null && a.getVideo() != null && a.getVideo().getDuration() >= 60_000;
    }

    /** The item that plays (see {@link #getPlayingAweme()}). */
    public Aweme getPlayItem() {
        return getPlayingAweme();
    }

    public boolean isSpeedDisabled() {
        return speedDisabled;
    }
}
