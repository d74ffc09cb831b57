package com.ss.android.ugc.aweme.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shared.FeedType;
import shared.VisitedItem;
import shared.VisitedUnreadListener;

/**
 * Which unread items have been watched: the states by item id, and the listeners told when an item
 * is watched in a feed.
 */
public class UnwatchStateMachineImpl {
    public static final int STATE_WATCHED = 1;

    public final Map<String, Integer> states = new LinkedHashMap<>();
    public final List<VisitedUnreadListener<String>> listeners = new ArrayList<>();

    /** Tells the listeners that the item was watched in the feed; an item already watched is told once. */
    public void onItemWatched(FeedType feedType, VisitedItem<String> item) {
        if (Integer.valueOf(STATE_WATCHED).equals(states.get(item.itemId))) {
            return;
        }
        for (VisitedUnreadListener<String> listener : new ArrayList<>(listeners)) {
            listener.onItemWatched(feedType, item);
        }
    }

    public void markWatched(String itemId) {
        states.put(itemId, STATE_WATCHED);
    }

    /** Removes its listener from the state machine once its owner is destroyed. */
    public class StateChangedListenerWrapper implements LifecycleEventObserver {
        public final LifecycleOwner owner;
        public final VisitedUnreadListener<String> listener;

        public StateChangedListenerWrapper(LifecycleOwner owner, VisitedUnreadListener<String> listener) {
            this.owner = owner;
            this.listener = listener;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                listeners.remove(listener);
                owner.getLifecycle().removeObserver(this);
            }
        }
    }
}
