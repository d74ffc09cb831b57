package com.ss.android.ugc.aweme.account.service;

import com.ss.android.ugc.aweme.profile.model.User;

/** The signed-in user as the account service reports it. */
public interface IAccountUserService {
    boolean isLogin();

    String getCurUserId();

    String getCurSecUserId();

    boolean isCurrentUser(String uid);

    /** The signed-in user; an empty user (no uid) when nobody is signed in. */
    User getCurUser();

    /** Takes the server's newer copy of the signed-in user (the source names who sent it). */
    void updateUser(User user, String source);

    /** Adds a listener told when the signed-in user's info changes or another account is switched to. */
    void addUserChangeListener(IAccountUserChangeListener listener);

    /** Told when the signed-in user's info changes or another account is switched to. */
    interface IAccountUserChangeListener {
        void onUserInfoUpdate(User before, User after);

        void onUserSwitched(User before, User after);
    }
}
