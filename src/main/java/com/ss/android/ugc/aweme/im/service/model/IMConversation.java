/*
 * Holds a group chat as a messaging contact; only its id has a setter in this class.
 */
package com.ss.android.ugc.aweme.im.service.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;

/** A conversation (a group chat) as a messaging contact. */
public class IMConversation implements IMContact {
    private String conversationId;
    private String conversationName;
    private UrlModel conversationAvatar;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    @Override
    public String getDisplayName() {
        return conversationName;
    }

    @Override
    public UrlModel getDisplayAvatar() {
        return conversationAvatar;
    }

    /**
     * Type 1 marks a conversation, against 0 for IMUser. IMProxy's chat share tells them apart by
     * class instead and passes no uid for a conversation.
     */
    @Override
    public int getType() {
        return 1;
    }
}
