/*
 * ViewModel holding live-data slots for player state: aweme id, visibility, event type, and paused
 * and looping flags.
 */
package com.ss.android.ugc.aweme.feed.play;

import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QArchLiveData;

public final class PlayerOpVM extends ViewModel {

    public final QArchLiveData<String> awemeIdLiveData = new QArchLiveData<String>();
    public final QArchLiveData<Boolean> visibilityLiveData = new QArchLiveData<Boolean>();
    public final QArchLiveData<String> eventTypeLiveData = new QArchLiveData<String>();
    /**
     * pausedLiveData and loopLiveData are assigned in the constructor instead of at declaration.
     */
    public final QArchLiveData<Boolean> pausedLiveData;
    public final QArchLiveData<Boolean> loopLiveData;

    public PlayerOpVM() {
        new QArchLiveData<>();
        pausedLiveData = new QArchLiveData<Boolean>();
        loopLiveData = new QArchLiveData<Boolean>();
        new QArchLiveData<>();
        new QArchLiveData<>();
        new QArchLiveData<>();
        new QArchLiveData<>();
    }
}
