/*
 * Immutable content for an enterprise image message card, holding a card title, a subtitle, body
 * content and mini-app info.
 */
package com.ss.android.ugc.aweme.enterprise.messagecard.model.image;

import com.ss.android.ugc.aweme.enterprise.messagecard.model.EnterpriseBaseMsgContent;

public final class EnterpriseImageCardModel extends EnterpriseBaseMsgContent {
    public final String cardTitle;
    public final String subtitle;
    public final String content;
    public final MicroAppInfoModel microAppInfo;

    /**
     * The no-arg form passes 0 and nulls, so every stored field is null.
     */
    public EnterpriseImageCardModel() {
        this(0, null, null, null, null, null, null);
    }

    /**
     * Stores the four card fields exactly as given, with no null checks, so any of them may be
     * null.
     */
    public EnterpriseImageCardModel(int baseType, String baseText, String cardTitle, String subtitle, String content,
            String extraText, MicroAppInfoModel microAppInfo) {
        this.cardTitle = cardTitle;
        this.subtitle = subtitle;
        this.content = content;
        this.microAppInfo = microAppInfo;
    }
}
