package com.ss.android.ugc.aweme.account.service;

import android.app.Activity;
import android.os.Bundle;

import com.ss.android.ugc.aweme.profile.model.User;

/** The account service's types: who hears sign-in and sign-out results, and what a sign-in is asked with. */
public interface IAccountService {
    int ACTION_LOGIN = 1;
    int ACTION_LOGOUT = 2;

    /** The signed-in user's service. */
    IAccountUserService userService();

    /** Adds one who hears each sign-in and sign-out result. */
    void addLoginOrLogoutListener(ILoginOrLogoutListener listener);

    /** Told when a sign-in ({@link #ACTION_LOGIN}) or sign-out ends: whether it worked, the code, the user. */
    interface ILoginOrLogoutListener {
        void onAccountResult(int action, boolean success, int code, User user);
    }

    /** What a sign-in is opened with: the activity, where it comes from, and who hears the result. */
    class LoginParam {
        public final Activity activity;
        public final String enterFrom;
        public final String enterMethod;
        public final String loginFrom;
        public final Bundle bundle;
        public final ILoginOrLogoutListener listener;

        LoginParam(LoginParamBuilder b) {
            activity = b.activity;
            enterFrom = b.enterFrom;
            enterMethod = b.enterMethod;
            loginFrom = b.loginFrom;
            bundle = b.bundle;
            listener = b.listener;
        }
    }

    class LoginParamBuilder {
        public Activity activity;
        public String enterFrom;
        public String enterMethod;
        public String loginFrom;
        public Bundle bundle;
        public ILoginOrLogoutListener listener;

        public LoginParamBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public LoginParamBuilder setEnterFrom(String enterFrom) {
            this.enterFrom = enterFrom;
            return this;
        }

        public LoginParamBuilder setEnterMethod(String enterMethod) {
            this.enterMethod = enterMethod;
            return this;
        }

        public LoginParamBuilder setLoginFrom(String loginFrom) {
            this.loginFrom = loginFrom;
            return this;
        }

        public LoginParamBuilder setBundle(Bundle bundle) {
            this.bundle = bundle;
            return this;
        }

        public LoginParamBuilder setOnLoginAndLogoutResult(ILoginOrLogoutListener listener) {
            this.listener = listener;
            return this;
        }

        public LoginParam build() {
            return new LoginParam(this);
        }
    }
}
