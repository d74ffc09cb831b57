/*
 * Static helper that checks an UpdateLinkTypeApplyResponse passed in as its only argument.
 */
package com.bytedance.android.livesdk.chatroom.model.interact;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class UpdateLinkTypeApplyResponseKt {
    // Valid only when both text values are present and non-empty.
    public static final boolean isValid(UpdateLinkTypeApplyResponse updateLinkTypeApplyResponse) {
        // Checks the response argument for null before any getter is called on it.
        CheckNpeV2.throwNpe1(updateLinkTypeApplyResponse, 0);
        String primaryText;
        String secondaryText;
        // Each getter is called twice, once for the null test and once for the length test; for
        // example, primary "a" with secondary "" gives false, and "a" with "b" gives true.
        return (updateLinkTypeApplyResponse.getPrimaryText() == null || ((primaryText = updateLinkTypeApplyResponse.getPrimaryText()) != null && primaryText.length() == 0) || updateLinkTypeApplyResponse.getSecondaryText() == null || ((secondaryText = updateLinkTypeApplyResponse.getSecondaryText()) != null && secondaryText.length() == 0)) ? false : true;
    }
}
