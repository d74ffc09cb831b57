package com.ss.android.ugc.aweme.account.service;

/** The signed-in user as the account service reports it. */
public interface IAccountUserService {
    boolean isLogin();

    String getCurUserId();

    String getCurSecUserId();

    boolean isCurrentUser(String uid);
}
