package com.ss.android.ugc.aweme.profile;

import androidx.lifecycle.MutableLiveData;

/**
 * The user's follow relations as the pages show them: {@link #refresh} says they changed on the
 * server, so the pages that observe {@link #getRefreshEvent} load them again.
 */
public final class FollowRelationService {
    private static final FollowRelationService INSTANCE = new FollowRelationService();

    private final MutableLiveData<Long> refreshEvent = new MutableLiveData<>();

    private FollowRelationService() {
    }

    public static FollowRelationService getService() {
        return INSTANCE;
    }

    /** Posts (from any thread) the time of the change. */
    public void refresh() {
        refreshEvent.postValue(System.currentTimeMillis());
    }

    public MutableLiveData<Long> getRefreshEvent() {
        return refreshEvent;
    }
}
