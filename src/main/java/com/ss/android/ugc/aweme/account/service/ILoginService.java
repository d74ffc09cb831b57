package com.ss.android.ugc.aweme.account.service;

/** The account service's sign-in door: opens the sign-in and sign-up screen for a request. */
public interface ILoginService {
    /** Opens the sign-in screen; the request's listener hears how it ended. */
    void showLoginAndRegisterView(IAccountService.LoginParam param);
}
