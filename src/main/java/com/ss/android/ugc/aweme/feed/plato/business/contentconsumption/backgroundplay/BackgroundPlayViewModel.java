/*
 * Holds background-play state: a plain mutable enabled flag that notifies nobody when changed, and
 * a LiveData carrying BackgroundPlayState values for observers.
 */
package com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.backgroundplay;

import common.BackgroundPlayState;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class BackgroundPlayViewModel extends ViewModel {
    public boolean backgroundPlayEnabled;
    public final MutableLiveData<BackgroundPlayState> backgroundPlayStateLiveData = new MutableLiveData<>();
    public static final int DEFAULT_STATE = 0;
}
