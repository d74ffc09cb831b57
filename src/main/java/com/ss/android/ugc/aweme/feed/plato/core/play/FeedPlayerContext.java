package com.ss.android.ugc.aweme.feed.plato.core.play;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** A feed page's player state, which the page's components observe. */
public class FeedPlayerContext {
    private final MutableLiveData<Object> playerState = new MutableLiveData<>();

    /** Follows the player state while the owner lives. */
    public void observer(LifecycleOwner owner, Observer<Object> observer) {
        playerState.observe(owner, observer);
    }

    /** Follows the player state until removed. */
    public void observerForever(Observer<Object> observer) {
        playerState.observeForever(observer);
    }

    /** Stops following the player state. */
    public void removeObserverForever(Observer<Object> observer) {
        playerState.removeObserver(observer);
    }
}
