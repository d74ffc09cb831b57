package com.ss.android.ugc.aweme.userservice.api;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import X.FollowRelation;

import com.ss.android.ugc.aweme.profile.model.FollowStatus;

/**
 * Spreads user relation changes across the app: a follow or unfollow posted here reaches every page
 * that observes follow status.
 */
public final class IUserServiceHelper {
    private static final IUserServiceHelper INSTANCE = new IUserServiceHelper();

    private final MutableLiveData<FollowStatus> followStatus = new MutableLiveData<>();
    private final MutableLiveData<FollowRelation> followRelation = new MutableLiveData<>();

    private IUserServiceHelper() {
    }

    public static IUserServiceHelper getInstance() {
        return INSTANCE;
    }

    /** Posts the new follow status (from any thread) to the observers. */
    public void postFollowStatusValue(FollowStatus status) {
        followStatus.postValue(status);
    }

    public MutableLiveData<FollowStatus> getFollowStatusLiveData() {
        return followStatus;
    }

    public void observeFollowStatus(LifecycleOwner owner, Observer<FollowStatus> observer) {
        followStatus.observe(owner, observer);
    }

    public void observeFollowStatusForever(Observer<FollowStatus> observer) {
        followStatus.observeForever(observer);
    }

    public void removeFollowStatusObserver(Observer<FollowStatus> observer) {
        followStatus.removeObserver(observer);
    }

    /** Posts (from any thread) that one user's relation to another has changed. */
    public void updateFollowRelation(FollowRelation relation) {
        followRelation.postValue(relation);
    }

    public MutableLiveData<FollowRelation> getFollowRelationLiveData() {
        return followRelation;
    }

    /** Drops a follow block's follow-status listener (follow blocks register none here). */
    public void unregisterFollowStatusChanged(Object listener) {
    }

    /** Drops a follow block's follower-status listener (follow blocks register none here). */
    public void unregisterFollowerStatusChanged(Object listener) {
    }
}
