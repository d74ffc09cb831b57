package com.ss.android.ugc.aweme.userservice.api;

import android.text.TextUtils;

import com.ss.android.ugc.aweme.profile.model.User;

/** The name to show for a user. */
public final class UserNameUtils {
    private UserNameUtils() {
    }

    /** The viewer's remark for the user, else the nickname, else "". */
    public static String getUserDisplayName(User user) {
        if (user == null) {
            return "";
        }
        String name = user.getDisplayName();
        return name == null ? "" : name;
    }

    /** The display name, or {@code fallback} when the user has none. */
    public static String getUserName(User user, String fallback) {
        String name = getUserDisplayName(user);
        return TextUtils.isEmpty(name) ? fallback : name;
    }
}
