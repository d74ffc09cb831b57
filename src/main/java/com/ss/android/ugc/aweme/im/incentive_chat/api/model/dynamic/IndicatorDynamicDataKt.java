/*
 * Replaces a null indicator value with a default: each overload returns its argument unchanged
 * when it is non-null, and otherwise builds a new instance with every flag false. Each null call
 * gets a fresh object, not a shared one.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model.dynamic;

public final class IndicatorDynamicDataKt {
    public static final IncentiveChatPrivateIndicatorDynamicData atLeastDefault(IncentiveChatPrivateIndicatorDynamicData incentiveChatPrivateIndicatorDynamicData) {
        // The private variant's default passes false for both of its flags.
        return incentiveChatPrivateIndicatorDynamicData == null ? new IncentiveChatPrivateIndicatorDynamicData(false, false) : incentiveChatPrivateIndicatorDynamicData;
    }

    public static final IncentiveChatGroupIndicatorDynamicData atLeastDefault(IncentiveChatGroupIndicatorDynamicData incentiveChatGroupIndicatorDynamicData) {
        return incentiveChatGroupIndicatorDynamicData == null ? new IncentiveChatGroupIndicatorDynamicData(false) : incentiveChatGroupIndicatorDynamicData;
    }
}
