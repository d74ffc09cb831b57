package com.ss.android.ugc.aweme.commercialize.widget;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A widget of an ad in the feed (its pop-up page, ...) that follows the lifecycle of the page
 * showing it; the base widget keeps the last lifecycle event it heard.
 */
public abstract class AbsAdFeedWidget implements LifecycleEventObserver {
    private Lifecycle.Event lastEvent;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        lastEvent = event;
    }

    /** The last lifecycle event of the page, or null before the first. */
    public final Lifecycle.Event getLastEvent() {
        return lastEvent;
    }
}
