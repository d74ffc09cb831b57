/*
 * Enterprise message content for a card drawn at a fixed height; only the height is stored on this
 * class.
 */
package com.ss.android.ugc.aweme.enterprise.messagecard.model.lynx.fixedheight;

import com.ss.android.ugc.aweme.enterprise.messagecard.model.EnterpriseBaseMsgContent;

public final class EnterpriseFixedHeightCardMsgContent extends EnterpriseBaseMsgContent {
    public final int height;

    public EnterpriseFixedHeightCardMsgContent(int baseType, int height, String firstText, String secondText,
            String thirdText, String fourthText, Integer extraNumber, String fifthText, String sixthText) {
        this.height = height;
    }

    /**
     * The no-arg form yields a height of 0, and every other argument is zero or null.
     */
    public EnterpriseFixedHeightCardMsgContent() {
        this(0, 0, null, null, null, null, null, null, null);
    }
}
