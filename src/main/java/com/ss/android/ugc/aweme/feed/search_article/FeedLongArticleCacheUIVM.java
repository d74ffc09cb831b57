/*
 * Caches Inset values from the long-article presenter in a ViewModel, keyed by integer, so they
 * survive configuration changes.
 */
package com.ss.android.ugc.aweme.feed.search_article;

import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.feed.search_article.presenter.FeedLongArticleLynxPresenter;

import java.util.HashMap;

public final class FeedLongArticleCacheUIVM extends ViewModel {
    public static final int DEFAULT_KEY = 0;
    public final HashMap<Integer, FeedLongArticleLynxPresenter.Inset> insetCache = new HashMap<>();
}
