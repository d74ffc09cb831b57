package com.ss.android.ugc.aweme.im.incentive_chat.api.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class PrivateActivityInfoKt {
    public static final PrivateActivityData extractPrivateActivityData(PrivateActivityInfo privateActivityInfo) {
        CheckNpeV2.throwNpe1(privateActivityInfo, 0);
        // The error code is boxed, so the result always has a non-null code. hasActivity passes
        // through unchanged.
        return new PrivateActivityData(Integer.valueOf(privateActivityInfo.getBizErrCode()), privateActivityInfo.getHasActivity());
    }
}
