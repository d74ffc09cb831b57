/*
 * Carries what a feed item's view holder is made from, as public fields that callers set directly
 * or read through the getters.
 */
package com.ss.android.ugc.aweme.feed.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.feed.event.OnInternalEventListener;
import com.ss.android.ugc.aweme.feed.event.VideoEvent;
import com.ss.android.ugc.aweme.feed.model.BaseFeedPageParams;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext;

/** What a feed item's view holder is made with: its view and parent, the page's event type, listener and params. */
public class VideoViewHolderProducerParams {
    public View view;
    public ViewGroup parent;
    public LayoutInflater inflater;
    public String eventType;
    public Fragment fragment;
    /**
     * Returned by getFeedContext, whose name drops the m prefix, so code reading the field
     * directly uses mFeedContext.
     */
    public IFeedContext mFeedContext;
    public OnInternalEventListener<VideoEvent> listener;
    /** The page's params (its feed param). */
    public BaseFeedPageParams pageParams;

    public VideoViewHolderProducerParams() {
    }

    /**
     * Fills only the view, event type, listener and fragment; parent, inflater, mFeedContext and
     * pageParams stay null until a caller assigns them, as they do with the no-argument
     * constructor.
     */
    public VideoViewHolderProducerParams(View view, String eventType, OnInternalEventListener<VideoEvent> listener,
            Fragment fragment) {
        this.view = view;
        this.eventType = eventType;
        this.listener = listener;
        this.fragment = fragment;
    }

    public View getView() {
        return view;
    }

    public ViewGroup getParent() {
        return parent;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public String getEventType() {
        return eventType;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public IFeedContext getFeedContext() {
        return mFeedContext;
    }

    public OnInternalEventListener<VideoEvent> getListener() {
        return listener;
    }
}
