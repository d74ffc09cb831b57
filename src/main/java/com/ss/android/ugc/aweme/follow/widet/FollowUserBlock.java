package com.ss.android.ugc.aweme.follow.widet;

import android.view.View;
import com.ss.android.ugc.aweme.profile.model.User;

/** Binds a follow button to a user; it keeps the user, its listener and its follow callback. */
public class FollowUserBlock {
    public final View button;
    public final Object listener;
    public final Object followerStatusListener = new Object();
    public Object followCallback;
    public User user;

    public FollowUserBlock(View button, Object listener) {
        this.button = button;
        this.listener = listener;
    }

    public Object getFollowerStatusListener() {
        return followerStatusListener;
    }

    public void setFollowCallback(Object callback) {
        this.followCallback = callback;
    }

    public void bind(User user) {
        this.user = user;
    }
}
