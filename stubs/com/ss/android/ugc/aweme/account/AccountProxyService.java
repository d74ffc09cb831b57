/*
 * Stand-in for the account (sign-in) service, which is outside code and not rebuilt.
 * It always answers "not logged in": no user id, a login request signs nobody in and a
 * bind-mobile request binds nothing.
 */
package com.ss.android.ugc.aweme.account;

import android.content.Context;
import android.os.Bundle;
import com.ss.android.ugc.aweme.account.service.IAccountService;
import com.ss.android.ugc.aweme.account.service.IAccountUserService;
import com.ss.android.ugc.aweme.account.service.IBindService;
import com.ss.android.ugc.aweme.account.service.ILoginService;
import com.ss.android.ugc.aweme.profile.model.User;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AccountProxyService {
    /** Told of a login's outcome; the stand-in never signs in, so it is never called. */
    public interface OnLoginCallback {
    }

    private static final CopyOnWriteArrayList<IAccountUserService.IAccountUserChangeListener> USER_CHANGE_LISTENERS =
            new CopyOnWriteArrayList<>();

    private static final IAccountUserService LOGGED_OUT = new IAccountUserService() {
        @Override
        public boolean isLogin() {
            return false;
        }

        @Override
        public String getCurUserId() {
            return "";
        }

        @Override
        public String getCurSecUserId() {
            return "";
        }

        @Override
        public boolean isCurrentUser(String uid) {
            return false;
        }

        @Override
        public User getCurUser() {
            return new User();
        }

        @Override
        public void updateUser(User user, String source) {
            // Nobody is signed in, so there is no current user to update.
        }

        @Override
        public void addUserChangeListener(IAccountUserChangeListener listener) {
            // Kept, but never told anything: nobody signs in, so the user never changes.
            USER_CHANGE_LISTENERS.addIfAbsent(listener);
        }
    };

    /** The sign-in screen is outside code: a request opens nothing and signs nobody in. */
    private static final ILoginService NO_LOGIN = new ILoginService() {
        @Override
        public void showLoginAndRegisterView(IAccountService.LoginParam param) {
        }
    };

    /** The bind-mobile screen is outside code too: a request opens nothing and binds nothing. */
    private static final IBindService NO_BIND = (activity, enterFrom, skippable, extras, listener) -> {
    };

    private AccountProxyService() {
    }

    /** The account service, which holds who hears sign-in and sign-out results. */
    public static com.ss.android.ugc.aweme.account.service.AccountService get() {
        return com.ss.android.ugc.aweme.account.service.AccountService.getInstance();
    }

    public static ILoginService loginService() {
        return NO_LOGIN;
    }

    public static IBindService bindService() {
        return NO_BIND;
    }

    public static IAccountUserService userService() {
        return LOGGED_OUT;
    }

    public static void showLogin(Context context, String enterFrom, String enterMethod) {
    }

    public static void showLogin(Context context, String enterFrom, String enterMethod, Bundle extras, OnLoginCallback callback) {
    }
}
