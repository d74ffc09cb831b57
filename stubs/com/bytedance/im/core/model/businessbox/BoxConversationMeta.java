/*
 * Stand-in for the IM SDK's business-box model (outside code, not served by a registry; the IM
 * server is not rebuilt): one conversation kept in a business box.
 */
package com.bytedance.im.core.model.businessbox;

public class BoxConversationMeta {
    public String conversationId;
    public long updateTime;
}
