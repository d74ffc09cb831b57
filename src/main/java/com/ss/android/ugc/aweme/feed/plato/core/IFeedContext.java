package com.ss.android.ugc.aweme.feed.plato.core;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.param.FeedParam;

/**
 * What a feed page's components share: the page's fragment, its activity and context, its params
 * and the item on show.
 */
public interface IFeedContext {
    Fragment getFragmentP();

    FragmentActivity getActivityP();

    Context getContextP();

    FeedParam getFeedParamP();

    FeedParam getFeedParam();

    /** The item on show, or null. */
    Aweme getCurrentItem();

    /** The page's player state, or null for a page with none. */
    default com.ss.android.ugc.aweme.feed.plato.core.play.FeedPlayerContext feedPlayerContext() {
        return null;
    }
}
