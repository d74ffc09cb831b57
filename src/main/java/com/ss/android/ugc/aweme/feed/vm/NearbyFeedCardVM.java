package com.ss.android.ugc.aweme.feed.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The nearby feed page's state for the card in its current slot: whether the card has been shown
 * (selected as the current item) and whether it is visible on screen. Card presenters observe it;
 * the shop card presenters read the same two states as visible (the card is the current item) and
 * focus (it is on screen).
 */
public class NearbyFeedCardVM extends ViewModel {
    public final MutableLiveData<Boolean> cardShown = new MutableLiveData<>();
    public final MutableLiveData<Boolean> cardVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> visibleLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> focusLiveData = new MutableLiveData<>();

    /**
     * The page's state for a card's Lynx background; nothing in the build posts it yet.
     */
    public final MutableLiveData<X.PageLifecycleState> lynxBackgroundState = new MutableLiveData<>();

    /** The SPU shop card's name for visibleLiveData: the card is the current item and shows. */
    public MutableLiveData<Boolean> getShopCardShow() {
        return visibleLiveData;
    }

    /** The SPU shop card's name for focusLiveData: the card is on screen. */
    public MutableLiveData<Boolean> getShopCardVisible() {
        return focusLiveData;
    }
}
