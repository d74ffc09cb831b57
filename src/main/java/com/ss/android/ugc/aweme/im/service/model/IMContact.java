package com.ss.android.ugc.aweme.im.service.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

/** A contact that the share panel and chat offer: a user or a group chat, with a name and avatar. */
public interface IMContact extends Serializable {
    String getDisplayName();

    UrlModel getDisplayAvatar();

    int getType();

    /** The follow status to assume when the contact's is not known. */
    default int getFollowStatusDefault() {
        return 0;
    }

    default int getFollowerStatus() {
        return 0;
    }
}
