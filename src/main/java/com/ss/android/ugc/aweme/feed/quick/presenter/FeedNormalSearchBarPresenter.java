/*
 * Search bar presenter that builds a SearchBarInitializer once at class load.
 */
package com.ss.android.ugc.aweme.feed.quick.presenter;

import X.SearchBarInitializer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class FeedNormalSearchBarPresenter extends FeedSearchBaseBarPresenter {
    static {
        // Created only for its constructor's side effects.
        new SearchBarInitializer();
    }
    /**
     * Adds nothing of its own; every lifecycle event goes straight to the base presenter.
     */
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        super.onStateChanged(lifecycleOwner, event);
    }
}
