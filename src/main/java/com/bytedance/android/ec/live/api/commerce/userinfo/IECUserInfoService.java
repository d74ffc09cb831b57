/*
 * Factory for widgets, each built from a Context, two strings and an ability object.
 */
package com.bytedance.android.ec.live.api.commerce.userinfo;

import shared.ECRankWidget;

import android.content.Context;

public interface IECUserInfoService {
    ECRankWidget getECRankWidget(Context context, String str, String str2, IECLiveRankInfoAbility iECLiveRankInfoAbility);

    IECUserInfoWidget getUserInfoWidget(Context context, String str, String str2, IECLiveUserInfoAbility iECLiveUserInfoAbility);
}
