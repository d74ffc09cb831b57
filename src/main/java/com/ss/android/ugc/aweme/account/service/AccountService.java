package com.ss.android.ugc.aweme.account.service;

import com.ss.android.ugc.aweme.account.AccountProxyService;
import com.ss.android.ugc.aweme.profile.model.User;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's account service: the signed-in user (from the account SDK) and the listeners of sign-in
 * and sign-out results, each told of every result in the order they were added.
 */
public final class AccountService implements IAccountService {
    private static final AccountService INSTANCE = new AccountService();

    private final List<ILoginOrLogoutListener> listeners = new CopyOnWriteArrayList<>();

    private AccountService() {
    }

    public static AccountService getInstance() {
        return INSTANCE;
    }

    public static IAccountService getService() {
        return INSTANCE;
    }

    @Override
    public IAccountUserService userService() {
        return AccountProxyService.userService();
    }

    @Override
    public void addLoginOrLogoutListener(ILoginOrLogoutListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeLoginOrLogoutListener(ILoginOrLogoutListener listener) {
        listeners.remove(listener);
    }

    /** Tells every listener of a sign-in ({@link #ACTION_LOGIN}) or sign-out result. */
    public void notifyAccountResult(int action, boolean success, int code, User user) {
        for (ILoginOrLogoutListener listener : listeners) {
            listener.onAccountResult(action, success, code, user);
        }
    }
}
