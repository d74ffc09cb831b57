package com.ss.android.ugc.aweme.specact.pendant;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The app-wide state of the activity (campaign) pendant. A page that changed the user's K-project
 * progress asks for its state to be refreshed: each request bumps the state's version, which the
 * pendants observe to reload it.
 */
public final class GlobalAcViewModelDefault {
    private static final GlobalAcViewModelDefault INSTANCE = new GlobalAcViewModelDefault();

    private final MutableLiveData<Integer> kProjectStateVersion = new MutableLiveData<>(0);
    private int version;

    private GlobalAcViewModelDefault() {
    }

    public static GlobalAcViewModelDefault getInstance() {
        return INSTANCE;
    }

    public synchronized void updateKProjectState() {
        kProjectStateVersion.postValue(++version);
    }

    public LiveData<Integer> getKProjectStateVersion() {
        return kProjectStateVersion;
    }
}
