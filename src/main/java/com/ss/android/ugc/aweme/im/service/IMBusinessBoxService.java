package com.ss.android.ugc.aweme.im.service;

import com.bytedance.im.core.model.businessbox.BoxConversationMeta;
import com.bytedance.im.core.model.businessbox.BusinessBoxType;

import java.util.List;

/**
 * The messaging module's business boxes (customer-service and local-life conversations grouped into
 * one inbox entry): whether they are on, and the calls that keep a box's conversations in sync.
 */
public interface IMBusinessBoxService {
    void deleteBusinessBoxConversation(BusinessBoxType type, String conversationId, long conversationShortId);

    boolean enableCSBConversationBox();

    boolean enableLifeConversationBox();

    void markReadAllCSBConversation(BusinessBoxType type);

    void pageLifeCycleChange(BusinessBoxType type, String event, Long time);

    void syncBusinessBoxConversations(BusinessBoxType type, List<BoxConversationMeta> conversations, int total);

    void syncBusinessBoxUnreadCount(BusinessBoxType type, int unreadCount, String lastMessage, int unreadConversationCount);

    void updateBoxPinStatus(BusinessBoxType type, boolean pinned);

    void updateBusinessBoxConversations(BusinessBoxType type, List<BoxConversationMeta> conversations);
}
