/*
 * Builds per-user keys by putting the current user id and a hyphen in front of a key.
 */
package app.model;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.account.AccountProxyService;
import com.ss.android.ugc.aweme.account.service.IAccountUserService;

import java.util.LinkedHashSet;
import java.util.Set;

public final class UserScopedKeys {
    public static final UserScopedKeys INSTANCE = new UserScopedKeys();
    public static final Set keys = new LinkedHashSet();

    public static String scopedKey(String key) {
        IAccountUserService userService = AccountProxyService.userService();
        String curUserId;
        // With no account service or no user id, the prefix is empty. For example, key "x" becomes
        // "-x", while user "42" gives "42-x".
        if (userService == null || (curUserId = userService.getCurUserId()) == null) {
            curUserId = "";
        }
        return StringBuilderCache.release(StringBuilderCache.get().append(curUserId).append('-').append(key));
    }
}
