package com.ss.android.ugc.aweme.detail.extensions;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.util.Collections;
import java.util.List;

/** What a detail feed page's components share: the page fragment, its activity and its params. */
public interface IDetailFeedContext<T> {
    Fragment getDetailPageFragment();

    FragmentActivity getActivity();

    Context getContext();

    T getFeedParam();

    /** The page's feed data: its items and the one on screen (a page with no list has none). */
    default FeedDataContext feedDataContext() {
        return FeedDataContext.NONE;
    }

    /** A detail feed page's items and the one on screen. */
    interface FeedDataContext {
        FeedDataContext NONE = new FeedDataContext() {
            @Override
            public Aweme getCurrentItem() {
                return null;
            }

            @Override
            public int getCurrentPosition() {
                return -1;
            }

            @Override
            public List<Aweme> getItemList() {
                return Collections.emptyList();
            }
        };

        Aweme getCurrentItem();

        int getCurrentPosition();

        List<Aweme> getItemList();
    }
}
