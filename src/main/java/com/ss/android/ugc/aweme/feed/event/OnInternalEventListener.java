package com.ss.android.ugc.aweme.feed.event;

/** Hears the events that a feed item's views raise for their page (as {@link VideoEvent}s). */
public interface OnInternalEventListener<T> {
    void onInternalEvent(T event);
}
