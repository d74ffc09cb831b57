package com.ss.android.ugc.aweme.im.incentive_chat.api.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class GroupActivityInfoKt {
    public static final GroupActivityData extractGroupActivityData(GroupActivityInfo groupActivityInfo) {
        CheckNpeV2.throwNpe1(groupActivityInfo, 0);
        // The error code is boxed, so the result always has a non-null code. hasActivity passes
        // through unchanged.
        return new GroupActivityData(Integer.valueOf(groupActivityInfo.getBizErrCode()), groupActivityInfo.getHasActivity());
    }
}
