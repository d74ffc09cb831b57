package com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.widget;

import androidx.lifecycle.MutableLiveData;

/** The state that the parts of one guest-mode video item share: the player's play state. */
public final class FeedViewHolderVM {
    private final MutableLiveData<Integer> playState = new MutableLiveData<>();

    public MutableLiveData<Integer> getPlayState() {
        return playState;
    }
}
