/*
 * Factory that builds a user-info widget and an ECRankWidget for one author and room, each fed by
 * a caller-supplied ability object.
 */
package com.bytedance.android.ec.adapter.api.userinfo;

import X.ECRankWidget;

import android.content.Context;

public interface IECUserInfoService {
    IECUserInfoWidget getUserInfoWidget(Context context, String authorId, String roomId, IECLiveUserInfoAbility ability);

    ECRankWidget getECRankWidget(Context context, String authorId, String roomId, IECLiveRankInfoAbility ability);
}
