package com.ss.android.ugc.aweme.utils;

import android.text.TextUtils;

import com.ss.android.ugc.aweme.account.AccountProxyService;
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider;
import com.ss.android.ugc.aweme.profile.model.User;

/** Questions about a user: the signed-in user themself, an enterprise account, children mode. */
public final class UserUtils {
    private UserUtils() {
    }

    /** The user is the signed-in user. */
    public static boolean isSelf(User user) {
        if (user == null || !AccountProxyService.userService().isLogin()) {
            return false;
        }
        return AccountProxyService.userService().isCurrentUser(user.getUid());
    }

    public static boolean isEnterpriseAccount(User user) {
        return user != null && user.isEnterpriseVerified();
    }

    /** Children (teen) mode is on. */
    public static boolean isChildrenMode() {
        return ComplianceServiceProvider.teenModeService().isTeenModeON();
    }
}
