package com.ss.android.ugc.aweme.publish;

import com.ss.android.ugc.aweme.profile.model.User;

import java.util.List;

/**
 * The stored privacy choices of publishing: the users a post is hidden from, whether that list is
 * on, and the privacy type that was picked last.
 */
public interface IPrivacySettingsKeva {
    List<User> getExcludeUserListJson();

    boolean getExcludeUserSetting();

    int getLastPrivacyType();

    void setExcludeUser(boolean exclude);

    void setExcludeUserListJson(List<User> users);

    void setLastPrivacyType(int type);
}
