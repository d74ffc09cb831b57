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

    /** The page's feed: its player. A page without a player has none to observe. */
    default FeedContext getFeedContext() {
        return FeedContext.NONE;
    }

    /** The page's views, by their kind. A page without them answers null. */
    default UIContext uiContext() {
        return UIContext.NONE;
    }

    /** A detail feed page's feed: its player. */
    interface FeedContext {
        FeedContext NONE = () -> (owner, observer) -> { };

        FeedPlayerContext feedPlayerContext();
    }

    /** The feed's player: observers follow what it plays for as long as their owner lives. */
    interface FeedPlayerContext {
        void observer(androidx.lifecycle.LifecycleOwner owner, shared.FeedPlayerObserver observer);
    }

    /** A detail feed page's views. */
    interface UIContext {
        UIContext NONE = new UIContext() {
            @Override
            public <V> V getDetailView(com.ss.android.ugc.aweme.detail.extensions.ui.DetailView<V> kind) {
                return null;
            }
        };

        /** The page's view of the kind, or null where the page has none. */
        <V> V getDetailView(com.ss.android.ugc.aweme.detail.extensions.ui.DetailView<V> kind);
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
