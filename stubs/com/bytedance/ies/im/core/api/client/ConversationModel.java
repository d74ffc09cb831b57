// Stand-in for the IM SDK's conversation lookup: no IM here, so no user has a conversation.
package com.bytedance.ies.im.core.api.client;

public final class ConversationModel {
    private ConversationModel() {
    }

    public static String findConversationIdByUid(String uid) {
        return null;
    }
}
