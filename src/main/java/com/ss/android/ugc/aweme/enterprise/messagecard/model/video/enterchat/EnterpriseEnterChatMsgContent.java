/*
 * Enterprise message content for an enter-chat card, holding a cover URL, a display name and a
 * text.
 */
package com.ss.android.ugc.aweme.enterprise.messagecard.model.video.enterchat;

import com.ss.android.ugc.aweme.enterprise.messagecard.model.EnterpriseBaseMsgContent;

public final class EnterpriseEnterChatMsgContent extends EnterpriseBaseMsgContent {
    public final CoverUrl cover;
    public final String name;
    public final String text;

    public EnterpriseEnterChatMsgContent(CoverUrl coverUrl, String name, String text) {
        this.cover = coverUrl;
        this.name = name;
        this.text = text;
    }

    /**
     * The no-arg form leaves cover, name and text all null.
     */
    public EnterpriseEnterChatMsgContent() {
        this(null, null, null);
    }
}
