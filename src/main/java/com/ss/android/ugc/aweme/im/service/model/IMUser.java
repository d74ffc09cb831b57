/*
 * Holds a user as a messaging contact. IMProxy's chat share reads this uid to pick the chat and
 * passes it to ChatServer.share even when null.
 */
package com.ss.android.ugc.aweme.im.service.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;

/** A user as a messaging contact. */
public class IMUser implements IMContact {
    private String uid;
    private String nickName;
    private UrlModel avatarThumb;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public String getDisplayName() {
        return nickName;
    }

    @Override
    public UrlModel getDisplayAvatar() {
        return avatarThumb;
    }

    /**
     * Type 0 marks a user, against 1 for IMConversation.
     */
    @Override
    public int getType() {
        return 0;
    }
}
